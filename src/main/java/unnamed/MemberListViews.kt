/*
 * Shows the chat room's members as a scrolling list that follows the view model's member flow, one
 * row per member. membersSheet lets a caller that already holds a Composer run the composable
 * MembersSheet inside its own composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel

/** The sheet of the chat room's members: one row per member (photo and name), divided by lines. */
object MemberListViews {
    private const val KEY = 0x4d4c5601

    /** The sheet, composed into the caller's composition (called with the composer in hand). */
    @JvmStatic
    fun membersSheet(modifier: Modifier, viewModel: ChatRoomMembersViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MembersSheet(modifier, viewModel) }
        // Wrapping the content in a lambda instance keyed by KEY and invoking it with the caller's
        // composer places the sheet in that caller's composition instead of starting a new one.
        composableLambdaInstance(KEY, true, content).invoke(composer, 1)
    }

    @Composable
    fun MembersSheet(modifier: Modifier, viewModel: ChatRoomMembersViewModel) {
        // The sheet recomposes whenever the view model's members flow emits a new list.
        val members by viewModel.members.collectAsState()
        LazyColumn(modifier) {
            // Keying rows by member id keeps each row's state tied to its member when the list
            // changes. Lazy lists reject duplicate keys, so ids must be unique.
            itemsIndexed(members, key = { _, member -> member.id }) { index, member ->
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val avatar = member.avatar
                    // Without a photo, a translucent white 32 dp circle takes its place, so names
                    // still start at the same x position.
                    if (avatar != null) {
                        Image(
                            avatar.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Box(Modifier.size(32.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)))
                    }
                    Spacer(Modifier.width(10.dp))
                    Text(member.name, color = Color.White, fontSize = 14.sp)
                }
                // A divider after every member except the last one.
                if (index != members.lastIndex) {
                    // With three members, lastIndex is 2, so dividers follow rows 0 and 1. Their
                    // 15 dp inset matches the rows' horizontal padding.
                    HorizontalDivider(Modifier.padding(horizontal = 15.dp), color = Color.White.copy(alpha = 0.1f))
                }
            }
        }
    }
}
