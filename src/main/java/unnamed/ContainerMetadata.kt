package unnamed

/** The custom metadata list of a media container, as MediaUtils reads it (getExistingCustomMetadata). */
typealias ContainerMetadata = MetadataList
