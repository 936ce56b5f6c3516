/*
 * Converts a list of cloud API member records into MemberInfo objects in the same order, resolving
 * each member's photo to a byte array. The CloudApi is consulted only for members whose record has
 * no inline JPEG bytes but does have a photo URL.
 */
package unnamed;

import com.obrodex.android.cloud.api.CloudApi;
import com.obrodex.android.cloud.api.model.ApiMemberInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ApiMemberMapper {
    public static ArrayList<MemberInfo> mapMembers(final CloudApi cloudApi, final List<ApiMemberInfo> apiMembers) {
        final List<ApiMemberInfo> list = apiMembers;
        final ArrayList<MemberInfo> destination = new ArrayList<>(ComposeUtils.collectionSizeOr(list, 10));
        for (final ApiMemberInfo member : list) {
            final String memberId = member.getMemberId();
            final String name = member.getName();
            final String email = member.getEmail();
            byte[] downloadUrl;
            // Photo precedence is inline JPEG bytes first, then a download of the photo URL, then
            // an empty array. For example, zero-length data and a zero-length URL give byte[0]
            // without calling cloudApi.
            if (member.getPhotoJpegData().length == 0) {
                if (member.getPhotoUrl().length() > 0) {
                    downloadUrl = cloudApi.downloadUrl(member.getPhotoUrl());
                    // A null download result becomes an empty array, so photo is never left null
                    // on this path.
                    if (downloadUrl == null) {
                        downloadUrl = new byte[0];
                    }
                }
                else {
                    downloadUrl = new byte[0];
                }
            }
            else {
                downloadUrl = member.getPhotoJpegData();
            }
            final boolean removed = member.isRemoved();
            final MemberInfo memberInfo = new MemberInfo();
            memberInfo.memberId = memberId;
            memberInfo.name = name;
            memberInfo.email = email;
            memberInfo.photo = downloadUrl;
            memberInfo.removed = removed;
            // The fence orders the field stores above before the later store that puts the object
            // into the list.
            VarHandle.storeStoreFence();
            destination.add(memberInfo);
        }
        return destination;
    }
}
