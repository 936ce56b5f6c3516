/*
 * Turns the raw cloud messages into display items carrying a time, divider flags and sender name
 * and avatar, then publishes them newest first through messages. The constructor seeds the room id
 * from the projects model, takes its member list as roomMembers and hands itself to
 * startObservers. buildItems reads lastIndex and the current member state on each call.
 */
package com.obrodex.android.chat.ui.components.messageslist;

import android.graphics.BitmapFactory;

import androidx.lifecycle.ViewModel;

import com.obrodex.android.cloud.model.CloudProjectsModel;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ChatMessage2;
import unnamed.CloudChatMessage;
import unnamed.MemberInfo;

public final class ChatMessagesListViewModel extends ViewModel {
    public final CloudProjectsModel cloudProjects;
    public final StateFlow<String> roomId;
    public final StateFlow<List<ChatMessage2>> messages;
    public final StateFlow<List<MemberInfo>> roomMembers;
    /**
     * Counted from the end of the message list; the default of -1 puts the new divider past the
     * last index, so no item gets it.
     */
    public int lastIndex = -1;
    public int scrollIndex = 0;
    public final MutableStateFlow<List<ChatMessage2>> messagesFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final MutableStateFlow<String> roomIdFlow;

    public ChatMessagesListViewModel(CloudProjectsModel cloudProjectsModel) {
        this.cloudProjects = cloudProjectsModel;
        this.messages = FlowKt.asStateFlow(this.messagesFlow);
        this.roomIdFlow = StateFlowKt.MutableStateFlow(cloudProjectsModel.currentRoomId());
        this.roomId = FlowKt.asStateFlow(this.roomIdFlow);
        this.roomMembers = cloudProjectsModel.getMembersFlow();
        ChatMessagesListObserveMessagesKt.startObservers(this);
    }

    public static final void buildItems(ChatMessagesListViewModel model, List messages) {
        ArrayList itemList = new ArrayList();
        Date lastShownDate = null;
        String previousSenderId = "";
        int lastIndex = model.lastIndex;
        // With 10 messages and lastIndex 3 this is 7, so the eighth message in input order gets
        // the new divider; lastIndex 0 gives 10 and also marks none.
        int lastItemPosition = messages.size() - lastIndex;
        CloudProjectsModel cloudProjects = model.cloudProjects;
        boolean noProject = cloudProjects.currentRoomId().length() == 0;
        Iterator it = messages.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            CloudChatMessage chatMessage = (CloudChatMessage) next;
            ChatMessage2 messageItem = new ChatMessage2();
            messageItem.chatMessage = chatMessage;
            messageItem.time = "";
            // A message whose sentAt does not parse keeps these blanks, with an epoch date and no
            // time text.
            messageItem.date = new Date(0L);
            messageItem.senderUserName = "";
            MemberInfo currentUser = cloudProjects.getCurrentMember();
            // Null-safe compare; with no current member only messages whose memberId is null count
            // as mine.
            boolean mine = Intrinsics.areEqual(currentUser != null ? currentUser.memberId : null, chatMessage.memberId) || cloudProjects.currentRoomId().length() == 0;
            messageItem.isSentByCurrentUser = mine;
            boolean showSender = !noProject && !mine;
            messageItem.showSenderInfo = showSender;
            Date parse = parseDate(chatMessage.sentAt);
            if (parse != null) {
                String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parse);
                messageItem.time = format;
                messageItem.date = parse;
                // messages within five minutes of the last shown time do not show their own time
                boolean closeToPrevious = false;
                if (lastShownDate != null) {
                    // The gap is rounded to whole minutes: 4 m 29 s rounds to 4 and joins the
                    // group, 4 m 30 s rounds to 5 and starts a new one. lastShownDate moves only
                    // on a divider, so messages at 0, 3 and 6 minutes give dividers at 0 and 6.
                    closeToPrevious = Math.round(((double) (parse.getTime() - lastShownDate.getTime())) / 60000.0d) < 5;
                }
                messageItem.showDateDivider = !closeToPrevious;
                if (messageItem.showDateDivider) {
                    lastShownDate = parse;
                }
            }
            if (index == lastItemPosition) {
                messageItem.showNewDivider = true;
            }
            // A sender missing from roomMembers keeps showSender true with no name or
            // avatar, and leaves previousSenderId unchanged.
            if (showSender) {
                String senderId = chatMessage.memberId;
                Iterator members = model.roomMembers.getValue().iterator();
                Object found;
                while (true) {
                    if (!members.hasNext()) {
                        found = null;
                        break;
                    }
                    found = members.next();
                    if (Intrinsics.areEqual(((MemberInfo) found).memberId, senderId)) {
                        break;
                    }
                }
                MemberInfo chatMember = (MemberInfo) found;
                if (chatMember != null) {
                    String id = chatMember.memberId;
                    // a repeated sender is shown again only at the last item or a new time group
                    if (!Intrinsics.areEqual(id, previousSenderId) || messageItem.showNewDivider || messageItem.showDateDivider) {
                        messageItem.senderUserName = chatMember.name;
                        // The photo bytes are decoded again on every item that shows the sender; a
                        // null photo leaves no avatar.
                        messageItem.senderProfileImage = chatMember.photo != null ? BitmapFactory.decodeByteArray(chatMember.photo, 0, chatMember.photo.length) : null;
                        previousSenderId = id;
                    } else {
                        messageItem.showSenderInfo = false;
                    }
                }
            } else {
                // Clearing the id after one's own message makes the next message from another
                // member show its name again.
                previousSenderId = "";
            }
            itemList.add(messageItem);
            index = nextIndex;
        }
        // Reversing puts the newest message first; all index checks above use the input order.
        Collections.reverse(itemList);
        model.messagesFlow.setValue(itemList);
    }

    /** The server's ISO-8601 instant as a date, or null when it does not parse. */
    public static Date parseDate(String timestamp) {
        try {
            return timestamp != null ? Date.from(Instant.parse(timestamp)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
