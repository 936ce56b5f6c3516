package com.obrodex.android.settings

import unnamed.PresetMedia

/** A preset entry with the given fields changed. */
fun PresetMedia.copy(uri: String = this.uri, name: String = this.name): PresetMedia = PresetMedia(uri, name)
