package com.obrodex.android.chat.ui.components.messageslist;

import H7.k_2;

import J7.a;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatmessages.ItemsCoroutine;
import chatmessages.MessagesCoroutine;

import chatutil.DateParser;

import cloudmodel.ChatMember;
import cloudmodel.ChatMessage;
import cloudmodel.CloudProjectsModel;

import cloudsupport.AvatarDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import messageitems.MessageItem;

import t7.n_2;

public final class ChatMessagesListViewModel extends ViewModel {
    public final CloudProjectsModel cloudProjects;
    public final L_2 items;
    public final L_2 messages;
    public final L_2 otherCloudProjects;
    public int lastIndex = -1;
    public int scrollIndex = 0;
    public final f0_2 messagesFlow = Q_2.c(new ArrayList());
    public final f0_2 itemsFlow;

    public ChatMessagesListViewModel(CloudProjectsModel cloudProjectsModel) {
        this.cloudProjects = cloudProjectsModel;
        this.messages = new L_2(this.messagesFlow);
        this.itemsFlow = Q_2.c(cloudProjectsModel.currentProjectId());
        this.items = new L_2(this.itemsFlow);
        this.otherCloudProjects = cloudProjectsModel.otherCloudProjects;
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new MessagesCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ItemsCoroutine(this, null), 3);
    }

    /**
     * Builds display items from messages in input order, so time and sender grouping run forwards,
     * then reverses them once at the end.
     */
    public static final void buildItems(ChatMessagesListViewModel model, List messages) {
        ArrayList itemList = new ArrayList();
        Date lastShownDate = null;
        String previousSenderId = "";
        int lastIndex = model.lastIndex;
        int lastItemPosition = messages.size() - lastIndex;
        CloudProjectsModel cloudProjects = model.cloudProjects;
        // With no current project every message counts as mine and no sender is ever shown.
        boolean noProject = cloudProjects.currentProjectId().length() == 0;
        Iterator it = messages.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                n_2.V();
            }
            ChatMessage chatMessage = (ChatMessage) next;
            MessageItem messageItem = new MessageItem(chatMessage);
            ChatMember currentUser = cloudProjects.currentUser;
            boolean mine = k_2.c(currentUser != null ? currentUser.id : null, chatMessage.senderId) || cloudProjects.currentProjectId().length() == 0;
            messageItem.mine = mine;
            boolean showSender = !noProject && !mine;
            messageItem.showSender = showSender;
            Date parse = DateParser.parse(chatMessage.timestamp);
            // A timestamp that does not parse leaves the time fields unset and does not move
            // lastShownDate.
            if (parse != null) {
                String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parse);
                messageItem.time = format;
                messageItem.date = parse;
                // messages within five minutes of the last shown time do not show their own time
                boolean closeToPrevious = false;
                if (lastShownDate != null) {
                    closeToPrevious = a.H(((double) (parse.getTime() - lastShownDate.getTime())) / 60000.0d) < 5;
                }
                messageItem.showTime = !closeToPrevious;
                if (messageItem.showTime) {
                    lastShownDate = parse;
                }
            }
            if (index == lastItemPosition) {
                messageItem.last = true;
            }
            // A sender missing from otherCloudProjects keeps showSender true with no name or
            // avatar, and leaves previousSenderId unchanged.
            if (showSender) {
                String senderId = chatMessage.senderId;
                Iterator members = ((Iterable) model.otherCloudProjects.s.getValue()).iterator();
                Object found;
                while (true) {
                    if (!members.hasNext()) {
                        found = null;
                        break;
                    }
                    found = members.next();
                    if (k_2.c(((ChatMember) found).id, senderId)) {
                        break;
                    }
                }
                ChatMember chatMember = (ChatMember) found;
                if (chatMember != null) {
                    String id = chatMember.id;
                    // a repeated sender is shown again only at the last item or a new time group
                    if (!k_2.c(id, previousSenderId) || messageItem.last || messageItem.showTime) {
                        messageItem.senderName = chatMember.name;
                        messageItem.senderAvatar = AvatarDecoder.decodeAvatar(chatMember.avatar);
                        previousSenderId = id;
                    } else {
                        messageItem.showSender = false;
                    }
                }
            } else {
                // Clearing this makes the next sender's name show again after a message that shows
                // no sender.
                previousSenderId = "";
            }
            itemList.add(messageItem);
            index = nextIndex;
        }
        // Grouping above needs input order, so the reversal has to stay after the loop.
        Collections.reverse(itemList);
        model.messagesFlow.j(itemList);
    }
}
