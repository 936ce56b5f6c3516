/*
 * The selectors of MultiActionFunction that no file in the build creates (built: 6, 8, 9, 15,
 * 21 by the library/settings repositories; 11-14 only by MediaInfoPanelKt.java, out of the
 * build), moved from MultiActionFunction.invoke as they were: ktor/Compose semantics library
 * halves and SQL statements nothing runs. Out of the build (unnamed/*Uncalled.java).
 */
         case 0:
            /**
             * The object is cast to the config type before the call, so an object of the wrong
             * type throws ClassCastException here rather than inside the library.
             */
            return ApplicationUtilsJvmKt.a(argument, (ShutDownUrl.Config)o);
         case 1: {
            // The cast comes before any set, so an object of the wrong type fails before either
            // key is written.
            SemanticsApplier receiver = (SemanticsApplier)o;
            // The marker is set first, then the text under a second key.
            receiver.set(androidx.compose.ui.semantics.d.k, new SemanticsMarker());
            receiver.set(androidx.compose.ui.semantics.d.d, argument);
            return unit;
         }
         case 2:
            /**
             * Cases 2 and 3 pass the same two values to CORSConfig in opposite orders. Here the
             * argument comes first and the object, as a String, second.
             */
            return CORSConfig.a(argument, (String)o);
         case 3:
            /**
             * Here the object comes first, as a CharSequence, and the argument second.
             */
            return CORSConfig.b((CharSequence)o, argument);
         case 4: {
            SemanticsApplier receiver = (SemanticsApplier)o;
            // The default role is applied before the text.
            androidx.compose.ui.semantics.f.d(receiver, RoleValues.defaultRole);
            androidx.compose.ui.semantics.f.c(receiver, argument);
            return unit;
         }
         case 5:
            /**
             * Case 5 sets only the content description, with no marker and no role, unlike cases 1
             * and 4.
             */
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 7: {
            // The name is bound as a parameter rather than written into the SQL, so quotes in it
            // need no escaping. Deleting a name that no row has changes nothing and still returns
            // unit.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM LutMedia WHERE name = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               // close runs in finally, so the statement is released even when bindText or step
               // throws, and the exception still propagates.
               statement.close();
            }
            return unit;
         }
         case 10:
            /**
             * Cases 10 through 14 do exactly what case 5 does: each casts the object to the
             * semantics receiver, sets the argument as its content description and returns unit.
             */
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 11:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 12:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 13:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 14:
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver)o, argument);
            return unit;
         case 16: {
            SemanticsApplier receiver = (SemanticsApplier)o;
            receiver.set(androidx.compose.ui.semantics.d.d, argument);
            // The zero is boxed as a Float because set takes the value as an object under its key.
            // It is written after the text.
            Float zero = 0.0F;
            receiver.set(androidx.compose.ui.semantics.d.u, zero);
            return unit;
         }
         case 17: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT * FROM PresetMedia WHERE name = ? LIMIT 1");
            PresetMedia preset;
            try {
               statement.bindText(1, argument);
               // Column indexes are looked up before stepping, so a missing column throws even
               // when no row matches.
               int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               if(statement.step()) {
                  String uri = statement.getText(uriIndex);
                  String name = statement.getText(nameIndex);
                  preset = new PresetMedia(uri, name);
               } else {
                  // No matching name returns null, not an empty PresetMedia.
                  preset = null;
               }
            } finally {
               statement.close();
            }
            return preset;
         }
         case 18: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("DELETE FROM PresetMedia WHERE name = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 19: {
            // Prefix match: "ab" matches "ab", "abc" and so on, with results in ascending name
            // order. Wildcards inside the argument also apply, and no match gives an empty list.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT * FROM PresetMedia WHERE name LIKE ? || '%' ORDER BY name ASC");
            ArrayList<PresetMedia> presets;
            try {
               statement.bindText(1, argument);
               int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               presets = new ArrayList<>();
               while(statement.step()) {
                  String uri = statement.getText(uriIndex);
                  String name = statement.getText(nameIndex);
                  presets.add(new PresetMedia(uri, name));
               }
            } finally {
               statement.close();
            }
            // The list is returned only after close has run in finally. It is empty when no name
            // matched.
            return presets;
         }
         case 20: {
            // Every Project row with that email is cleared, not one chosen row. An email with no
            // rows changes nothing.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE Project SET isSelected = 0 WHERE userEmail = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 23: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET remoteCamPassword = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               // The second placeholder is fixed to id 1, so only the settings row with that id is
               // updated. If no such row exists, nothing changes and no error is raised.
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 24: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET builtInMic = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               // Cases 23 to 27 and the default repeat this pattern, differing only in the column
               // named in the SQL. Each binds the argument as text into the first placeholder and
               // id 1 into the second.
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 26: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET audioSource = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 27: {
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET audioOutput = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         default: {
            // Any selector not matched by an earlier case lands here, so an unexpected selector
            // writes the argument into this column instead of failing.
            SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE settings SET insta360Identifier = ? WHERE id = ?");
            try {
               statement.bindText(1, argument);
               statement.bindLong(2, 1L);
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
