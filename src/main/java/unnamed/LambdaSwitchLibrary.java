// Kotlin text moved unchanged out of LambdaSwitch.kt: case 23, built only by the library copy
// ComposeUtils2. Kept out of the build.
            23 -> {
                val hash = this.capturedValue as FieldModel
                val style = this.capturedOther as FieldStyle
                val composer = p1 as Composer
                FieldViews.fieldView(hash, style, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
