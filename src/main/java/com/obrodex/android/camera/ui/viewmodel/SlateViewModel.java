/*
 * Drives the slate editor. It exposes the settings model's slate fields as they are and keeps its
 * own editing state in mutable flows, each paired with an L_2 built over it for readers. The
 * caller picks a field with setEditingField; setSlateValue then checks the typed text for that
 * field and hands a setter to G_2.q in the settings model's scope, so the stored value changes
 * after the call returns. stepLabel and setTakeNumber change the scene label and take number
 * directly, using the same label rules and a take range of 1 to 999.
 */
package com.obrodex.android.camera.ui.viewmodel;

import C3.MediaModel;
import C3.SetCamera;
import C3.SetDirector;
import C3.SetLabel;
import C3.SetLocation;
import C3.SetProductionName;
import C3.SetTakeCount;
import C3.SetTakeNumber;
import C3.SettingsModel;

import H3.MathUtils;
import H3.SlateField;

import H7.Intrinsics;

import O3.LabelFormat;
import O3.LabelMode;
import O3.SlateFieldMappings;

import O7.g_2;
import O7.k_2;

import P7.Regex;
import P7.s_2;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.d0_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import t7.m_2;

public final class SlateViewModel extends ViewModel {
    public final d0_2 slateCamera;
    public final d0_2 slateDate;
    public final d0_2 slateDirector;
    public final d0_2 slateLocation;
    public final d0_2 slateNotes;
    public final d0_2 slateProductionName;
    public final d0_2 slateRoll;
    public final d0_2 slateScene;
    public final d0_2 slateTake;
    public final d0_2 slateTakeCount;
    public final MediaModel slateModel;
    public final SettingsModel settingsModel;
    public final L_2 directorState;
    public final LabelMode labelMode;
    public boolean ready;
    public final f0_2 focusValue;
    public final L_2 focusState;
    public int pendingCount;
    public final f0_2 focusFlag;
    public final L_2 focusFlagState;
    public final f0_2 focusMode;
    public final L_2 focusModeState;
    public final f0_2 editingFlag;
    public final L_2 editingFlagState;
    public final f0_2 editingField;
    public final L_2 editingFieldState;

    public SlateViewModel(SettingsModel settingsModel, MediaModel mediaModel) {
        this.settingsModel = settingsModel;
        this.slateModel = mediaModel;
        this.slateRoll = settingsModel.slateRoll;
        this.slateScene = settingsModel.slateScene;
        this.slateTake = settingsModel.slateTake;
        this.slateTakeCount = settingsModel.slateTakeCount;
        this.slateLocation = settingsModel.slateLocation;
        this.slateDirector = settingsModel.slateDirector;
        this.directorState = mediaModel.directorState;
        this.slateCamera = settingsModel.slateCamera;
        this.slateProductionName = settingsModel.slateProductionName;
        this.slateNotes = settingsModel.slateNotes;
        this.slateDate = settingsModel.slateDate;
        // The methods below write to these mutable flows; the screen reads the L_2 fields built
        // over them.
        f0_2 focusValueFlow = Q_2.MutableStateFlow(0.0f);
        this.focusValue = focusValueFlow;
        this.focusState = new L_2(focusValueFlow);
        f0_2 focusFlagFlow = Q_2.MutableStateFlow(0.0f);
        this.focusFlag = focusFlagFlow;
        this.focusFlagState = new L_2(focusFlagFlow);
        f0_2 focusModeFlow = Q_2.MutableStateFlow(null);
        this.focusMode = focusModeFlow;
        this.focusModeState = new L_2(focusModeFlow);
        f0_2 editingFlagFlow = Q_2.MutableStateFlow(Boolean.FALSE);
        this.editingFlag = editingFlagFlow;
        this.editingFlagState = new L_2(editingFlagFlow);
        f0_2 editingFieldFlow = Q_2.MutableStateFlow(null);
        this.editingField = editingFieldFlow;
        this.editingFieldState = new L_2(editingFieldFlow);
        this.labelMode = LabelMode.INSTANCE;
        this.ready = true;
    }

    // Zero-based index to letter label: 0 -> "A", 25 -> "Z", 26 -> "AA".
    public static String indexToLabel(int i) {
        StringBuilder sb = new StringBuilder();
        int i2 = i;
        while (i2 >= 0) {
            // Worked example for 27: 27 % 26 is 1, giving "B", and 27 / 26 - 1 is 0; then 0 gives
            // "A" and the loop ends, so the result is "AB". A negative index returns an empty
            // string.
            sb.insert(0, (char) ((i2 % 26) + 65));
            i2 = (i2 / 26) - 1;
        }
        String label = sb.toString();
        Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
        return label;
    }

    // Inverse of indexToLabel for upper-case letter labels.
    public static int labelToIndex(String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            // '@' is the character just before 'A', so A counts as 1 and Z as 26. For "AB": 1 * 26
            // + 2 is 28, and minus 1 gives 27. Characters outside A to Z are not rejected, and an
            // empty string gives -1.
            i = (i * 26) + (str.charAt(i2) - '@');
        }
        return i - 1;
    }

    public final void setSlateValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SlateField field = (SlateField) this.editingFieldState.s.getValue();
        // When no field is being edited, the index is -1 and the switch falls to default, so the
        // text is dropped.
        int i = field == null ? -1 : SlateFieldMappings.$SwitchMap$H3$SlateField[field.ordinal()];
        SettingsModel settingsModel = this.settingsModel;
        switch (i) {
            case 1:
                // Text that is not a whole number is ignored. Numbers go through setTakeNumber, so
                // they wrap into the range 1 to 999; for example, "0" is stored as 999.
                Integer takeNumber = s_2.toIntOrNull(value);
                if (takeNumber != null) {
                    setTakeNumber(takeNumber);
                    break;
                }
                break;
            case 2:
                // Unlike the take number, the take count has no range check here, so any integer,
                // including zero or a negative number, is passed on.
                Integer takeCountValue = s_2.toIntOrNull(value);
                if (takeCountValue != null) {
                    int takeCount = takeCountValue;
                    settingsModel.getClass();
                    G_2.q(settingsModel.scope, null, 0, new SetTakeCount(takeCount, settingsModel, null), 3);
                    break;
                }
                break;
            case 3:
                String upperCase = value.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // After upper-casing, a label must be 1 to 5 characters long. This also keeps any
                // digit run short enough to parse as an int.
                if (upperCase.length() != 0 && upperCase.length() <= 5) {
                    // The pattern splits the label into runs of digits, runs of letters and runs
                    // of anything else. Only the last run is checked.
                    List tokens = k_2.toList(new g_2(1, LabelFormat.tokenText, Regex.a(new Regex("(\\d+|[A-Z]+|[^A-Z\\d]+)"), upperCase)));
                    if (!tokens.isEmpty()) {
                        String lastToken = (String) m_2.last(tokens);
                        Pattern pattern = Pattern.compile("^[A-Z]+$");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Intrinsics.checkNotNullParameter(lastToken, "input");
                        // The label is kept only if its last run is all digits or all letters. For
                        // example, "12a" becomes "12A" and is stored, while "12-" is dropped.
                        if (s_2.toIntOrNull(lastToken) != null || (pattern.matcher(lastToken).matches() ? lastToken : null) != null) {
                            settingsModel.getClass();
                            G_2.q(settingsModel.scope, null, 0, new SetLabel(settingsModel, upperCase, null), 3);
                            break;
                        }
                    }
                }
                break;
            case 4:
                // Production name, location, director and camera are stored exactly as typed, with
                // no trimming or length limit.
                settingsModel.getClass();
                G_2.q(settingsModel.scope, null, 0, new SetProductionName(settingsModel, value, null), 3);
                break;
            case 5:
                settingsModel.getClass();
                G_2.q(settingsModel.scope, null, 0, new SetLocation(settingsModel, value, null), 3);
                break;
            case 6:
                settingsModel.getClass();
                G_2.q(settingsModel.scope, null, 0, new SetDirector(settingsModel, value, null), 3);
                break;
            case 7:
                settingsModel.getClass();
                G_2.q(settingsModel.scope, null, 0, new SetCamera(settingsModel, value, null), 3);
                break;
            default:
                break;
        }
    }

    public final void clearEditing() {
        // Clears the field being edited and the focus mode. The editing flag and focus value are
        // left unchanged.
        this.editingField.j(null);
        this.focusMode.j(null);
        this.labelMode.getClass();
    }

    public final void setEditingField(SlateField slateField) {
        this.editingField.j(slateField);
    }

    public final void setFocusMode(boolean editing) {
        // Leaving edit mode also forgets the field and resets focusValue to 0, while entering edit
        // mode keeps the current field. Either way, focus mode is cleared before the flag is set.
        if (!editing) {
            this.editingField.j(null);
            this.focusValue.j(Float.valueOf(0.0f));
        }
        this.focusMode.j(null);
        this.editingFlag.j(Boolean.valueOf(editing));
    }

    public final void setTakeNumber(int i) {
        // Take numbers wrap instead of clamping: 0 or any negative number becomes 999, and 1000
        // becomes 1, so stepping past either end comes round to the other.
        if (i < 1) {
            i = 999;
        } else if (i > 999) {
            i = 1;
        }
        SettingsModel settingsModel = this.settingsModel;
        settingsModel.getClass();
        G_2.q(settingsModel.scope, null, 0, new SetTakeNumber(i, settingsModel, null), 3);
    }

    // Steps the trailing number or letter group of the scene label up or down.
    public final void stepLabel(boolean increment) {
        SettingsModel settingsModel = this.settingsModel;
        String label = (String) settingsModel.slateScene.getValue();
        String upperCase = label.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The scene label is read from slateScene and split with the same pattern that
        // setSlateValue uses.
        List tokens = k_2.toList(new g_2(1, LabelFormat.stepTokenText, Regex.a(new Regex("(\\d+|[A-Z]+|[^A-Z\\d]+)"), upperCase)));
        if (!tokens.isEmpty()) {
            String lastToken = (String) m_2.last(tokens);
            Pattern pattern = Pattern.compile("^[A-Z]+$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(lastToken, "input");
            boolean matches = pattern.matcher(lastToken).matches();
            Integer num = s_2.toIntOrNull(lastToken);
            if (!matches) {
                lastToken = null;
            }
            String next;
            // A numeric run is clamped, not wrapped. "9" steps up to "10", "1" stays "1" when
            // stepping down, and "999" stays "999" when stepping up.
            if (num != null) {
                next = String.valueOf(MathUtils.clamp(increment ? num.intValue() + 1 : num.intValue() - 1, 1, 999));
            } else if (lastToken != null && increment) {
                next = indexToLabel(labelToIndex(lastToken) + 1);
            } else if (lastToken != null) {
                next = "A";
                if (!Intrinsics.areEqual(lastToken, "A")) {
                    int index = labelToIndex(lastToken);
                    if (index == 0) {
                        next = "Z";
                    } else {
                        next = indexToLabel(index - 1);
                    }
                }
            } else {
                next = null;
            }
            String prefix = m_2.n0(m_2.e0(tokens), "", null, null, null, 62);
            if (next == null) {
                next = "";
            }
            String stepped = prefix.concat(next);
            // A stepped label longer than 5 characters is discarded and the current label is kept,
            // matching the length limit in setSlateValue.
            if (stepped.length() <= 5) {
                label = stepped;
            }
        }
        // SetLabel is sent even when nothing changed, including for an empty label with no runs.
        G_2.q(settingsModel.scope, null, 0, new SetLabel(settingsModel, label, null), 3);
    }
}
