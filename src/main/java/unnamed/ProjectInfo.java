/*
 * Describes one project folder: its identity (volume, directory path, id), display fields and
 * mutable UI state such as chat room, timestamp, visibility and selection. equals and hashCode
 * rest on identity, while compareTo and isOlderThan order projects by lastModifiedTimestamp
 * through Mp3Tables.isLess. The two build methods derive the Camera Uploads path, optionally its
 * Proxy folder and a subpath, either rooted at the volume or relative to dirPath.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A project folder on a storage volume. Projects are ordered by their last-modified timestamp.
 */
public final class ProjectInfo implements Comparable {

  public final String volume;

  public final String projectLibId;

  public final String name;

  public String chatRoomId;

  public final String dirPath;

  public final String id;

  public String lastModifiedTimestamp;

  public final boolean isPrivate;

  public boolean isVisible;

  public boolean isSelected;

  public final boolean isCloudFolder;

  @Override
  public final int compareTo(Object o) {
    // The argument is null-checked via getClass. Equal timestamps give 0, otherwise
    // Mp3Tables.isLess picks -1 or 1, so projects with the same timestamp compare as 0 whatever
    // their id or path.
    final ProjectInfo projectInfo = (ProjectInfo) o;
    projectInfo.getClass();
    if (Intrinsics.areEqual(lastModifiedTimestamp, projectInfo.lastModifiedTimestamp)) {
      return 0;
    }
    return Mp3Tables.isLess(lastModifiedTimestamp, projectInfo.lastModifiedTimestamp) ? -1 : 1;
  }

  public final boolean isOlderThan(final ProjectInfo file2) {
    // Uses the same Mp3Tables.isLess test as compareTo; file2 must be non-null because its field
    // is read directly.
    return Mp3Tables.isLess(lastModifiedTimestamp, file2.lastModifiedTimestamp);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProjectInfo)) {
      return false;
    }
    final ProjectInfo other = (ProjectInfo) obj;
    // Identity is volume, id and dirPath only; name, chat room, timestamp and the flags are
    // ignored, so a renamed or re-timestamped project still equals its earlier copy.
    if (!Intrinsics.areEqual(this.volume, other.volume)) {
      return false;
    }
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    } else if (!Intrinsics.areEqual(dirPath, other.dirPath)) {
      return false;
    }
    return true;
  }

  /**
   * Roots the path at volume: with volume V, dirPath P, extension x and isProxy true, the pieces
   * passed in order are V, /, P, /Camera Uploads, /Proxy, /, x.
   */
  public final String buildVolumePath(final String inputPathExtension, final boolean isProxy) {
    final String proxySuffix;
    if (isProxy) {
      proxySuffix = "/Proxy";
    } else {
      proxySuffix = "";
    }
    String registeredProjcetCamaraUploadVolumePath = this.volume;
    registeredProjcetCamaraUploadVolumePath = TextUtils2.concatThree(TextUtils2.concatThree(registeredProjcetCamaraUploadVolumePath, "/", this.dirPath), "/Camera Uploads", proxySuffix);

    final int extensionLength = inputPathExtension.length();
    // An empty extension adds nothing, so the path ends at Camera Uploads or its Proxy folder with
    // no trailing slash.
    if (extensionLength > 0) {
      registeredProjcetCamaraUploadVolumePath = TextUtils2.concatThree(registeredProjcetCamaraUploadVolumePath, "/", inputPathExtension);
    }
    return registeredProjcetCamaraUploadVolumePath;
  }

  public final String getChatRoomId() {
    return this.chatRoomId;
  }

  public final String getId() {
    return this.id;
  }

  public final String getLastModifiedTimestamp() {
    return this.lastModifiedTimestamp;
  }

  public final String getName() {
    return this.name;
  }

  public final String getVolume() {
    return this.volume;
  }

  public final boolean isCloudFolder() {
    return this.isCloudFolder;
  }

  public final boolean isPrivate() {
    return this.isPrivate;
  }

  public final boolean isSelected() {
    return this.isSelected;
  }

  public final boolean isVisible() {
    return this.isVisible;
  }

  public final void setChatRoomId(final String chatRoomId) {
    // getClass throws NullPointerException on null, so this setter never stores a null chat room
    // id.
    chatRoomId.getClass();
    this.chatRoomId = chatRoomId;
  }

  public final void setVisible(boolean isVisible) {
    this.isVisible = isVisible;
  }

  public final void setLastModifiedTimestamp(final String lastModifiedTimestamp) {
    lastModifiedTimestamp.getClass();
    this.lastModifiedTimestamp = lastModifiedTimestamp;
  }

  public final void setSelected(final boolean isSelected) {
    this.isSelected = isSelected;
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.start("ProjectInfo(volume=", volume, ", projectLibId=", projectLibId, ", name=");
    BuilderUtils.appendPair(builder, name, ", chatRoomId=", chatRoomId, ", dirPath=");
    BuilderUtils.appendPair(builder, dirPath, ", id=", id, ", lastModifiedTimestamp=");
    builder.append(lastModifiedTimestamp);
    builder.append(", isPrivate=");
    builder.append(isPrivate);
    builder.append(", isVisible=");
    TextUtils2.appendBooleanPair(", isSelected=", ", isCloudFolder=", builder, isVisible, isSelected);
    return TextUtils2.appendLast(builder, isCloudFolder, ")");
  }

  /**
   * Same layout as buildVolumePath but relative to dirPath with no volume, and the extension is
   * null-checked first: P, /Camera Uploads, then /Proxy if isProxy, then / and the extension when
   * it is non-empty.
   */
  public final String buildDirPath(final String inputPathExtension, final boolean isProxy) {
    inputPathExtension.getClass();
    final String proxySuffix;
    if (isProxy) {
      proxySuffix = "/Proxy";
    } else {
      proxySuffix = "";
    }

    String extendedDirPath = TextUtils2.concatThree(this.dirPath, "/Camera Uploads", proxySuffix);
    final int extensionLength = inputPathExtension.length();
    if (extensionLength > 0) {
      extendedDirPath = TextUtils2.concatThree(extendedDirPath, "/", inputPathExtension);
    }
    return extendedDirPath;
  }

  @Override
  public final int hashCode() {
    // Hashes only volume and id, both also compared in equals, so equal projects always hash
    // alike; dirPath is left out.
    int volumeHash = this.volume.hashCode() * 31;
    return this.id.hashCode() + volumeHash;
  }

  public ProjectInfo(String volume, String projectLibId, final String name, final String chatRoomId, String dirPath, final String id, String lastModifiedTimestamp, boolean isPrivate, boolean isVisible, boolean isSelected, boolean isCloudFolder) {
    TextUtils2.requireNonNulls(volume, projectLibId, name, chatRoomId, dirPath);
    // id and the timestamp are null-checked through getClass; the other strings are passed to
    // TextUtils2.requireNonNulls.
    id.getClass();
    lastModifiedTimestamp.getClass();
    this.volume = volume;
    this.projectLibId = projectLibId;
    this.name = name;
    this.chatRoomId = chatRoomId;
    this.dirPath = dirPath;
    this.id = id;
    this.lastModifiedTimestamp = lastModifiedTimestamp;
    this.isPrivate = isPrivate;
    this.isVisible = isVisible;
    this.isSelected = isSelected;
    this.isCloudFolder = isCloudFolder;
  }

  // Bits set in defaultsMask replace chatRoomId (8) and lastModifiedTimestamp (0x40) with "";
  // bit 0x80 clears isPrivate.
  public ProjectInfo(String volume, String projectLibId, String name, String chatRoomId, String dirPath, String id, String lastModifiedTimestamp, boolean isCloudFolder, int defaultsMask) {
    // Example: mask 0x48 gives empty chatRoomId and timestamp with isPrivate true; isVisible is
    // always true and isSelected always false here, whatever the mask.
    this(volume, projectLibId, name, (defaultsMask & 8) != 0 ? "" : chatRoomId, dirPath, id, (defaultsMask & 0x40) != 0 ? "" : lastModifiedTimestamp, (defaultsMask & 0x80) == 0, true, false, isCloudFolder);
  }
}
