/*
 * Supplies the file-list screen with presets stored under the bmcpreset extension. Items and
 * selection are SettingsModel's own flows, and delete, save and select start tasks in
 * settingsModel.scope, while picked files start ImportPresetsTask in the view model's scope.
 * Unlike the LUT list, it provides a NameInput and a save action built with SavePresetAction, and
 * saveItem starts SavePresetTask for any non-empty name.
 */
package com.obrodex.android.settings.ui;

import androidx.lifecycle.ViewModelKt;

import common.FileListViewModel;
import common.ImportPresetsTask;
import common.SettingsListActions;

import components.ActionItem;
import components.EmptyStateText;
import components.FileCategory;
import components.NameInput;

import handlers.SavePresetAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

import S7.G_2;

import settings.DeletePresetTask;
import settings.SavePresetTask;
import settings.SelectPresetTask;
import settings.SettingsModel;

import V7.d0_2;

public final class PresetsViewModel extends FileListViewModel {
    public final SettingsModel settingsModel;
    public final ReadonlyStateFlow items;
    public final d0_2 selection;
    public final String fileExtension;
    public final FileCategory category;
    public final NameInput nameInput;
    public final ActionItem saveAction;
    public final ActionItem importAction;
    public final ActionItem resetAction;

    public PresetsViewModel(SettingsModel settingsModel) {
        Intrinsics.h(settingsModel, "settingsModel");
        this.settingsModel = settingsModel;
        // This is the same flow instance as settingsModel.presets, which is the list selectItem
        // searches.
        this.items = settingsModel.presets;
        this.selection = settingsModel.selectedPreset;
        this.fileExtension = "bmcpreset";
        this.category = FileCategory.PRESETS;
        // One NameInput is created per view model and returned on every getNameInput call.
        this.nameInput = new NameInput();
        // The save, import and reset actions are created once, so their getters always return the
        // same instances.
        this.saveAction = new ActionItem(2131886767, null, 2131230861, null, null, true, new SavePresetAction(this, 21), null, 154);
        this.importAction = new ActionItem(2131886426, null, 2131231095, null, null, true, SettingsListActions.presetImport, null, 154);
        this.resetAction = new ActionItem(2131886357, null, 2131231010, null, null, true, SettingsListActions.presetReset, null, 154);
    }

    @Override
    public final void deleteItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
        SettingsModel settingsModel = this.settingsModel;
        // Runs in settingsModel.scope, and the name is not checked against the preset list before
        // it is handed to DeletePresetTask.
        G_2.q(settingsModel.scope, null, 0, new DeletePresetTask(settingsModel, itemName, null), 3);
    }

    @Override
    public final ReadonlyStateFlow getItems() {
        return this.items;
    }

    @Override
    public final EmptyStateText getEmptyStateText() {
        // A new EmptyStateText is built on every call.
        return new EmptyStateText(2131886266, 2131886881, 2131886263);
    }

    @Override
    public final ActionItem getResetAction() {
        return this.resetAction;
    }

    @Override
    public final FileCategory getCategory() {
        return this.category;
    }

    @Override
    public final String getFileExtension() {
        return this.fileExtension;
    }

    @Override
    public final ActionItem getImportAction() {
        return this.importAction;
    }

    @Override
    public final ActionItem getSaveAction() {
        return this.saveAction;
    }

    @Override
    public final NameInput getNameInput() {
        return this.nameInput;
    }

    @Override
    public final d0_2 getSelection() {
        return this.selection;
    }

    @Override
    public final Object importFiles(List list, Continuation continuation) {
        // Returns the result of settingsModel.presetFiles.importFiles unchanged, with the
        // continuation passed through.
        return this.settingsModel.presetFiles.importFiles(list, continuation);
    }

    @Override
    public final void onFilesPicked(ArrayList list) {
        // The picked list and this instance are handed to ImportPresetsTask.
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ImportPresetsTask(this, list, null), 3);
    }

    /**
     * Only the empty string is rejected. A name of two spaces has length 2 and is still passed to
     * SavePresetTask as given.
     */
    @Override
    public final void saveItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
        if (itemName.length() <= 0) {
            return;
        }
        SettingsModel settingsModel = this.settingsModel;
        G_2.q(settingsModel.scope, null, 0, new SavePresetTask(settingsModel, itemName, null), 3);
    }

    /**
     * Selects only a name found in the current presets snapshot, and the first equal entry is
     * used.
     */
    @Override
    public final void selectItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
        SettingsModel settingsModel = this.settingsModel;
        Iterator it = ((Iterable) settingsModel.presets.s.getValue()).iterator();
        while (true) {
            // An unknown name throws here instead of starting SelectPresetTask.
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            if (Intrinsics.areEqual((String) next, itemName)) {
                Intrinsics.h((String) next, "value");
                G_2.q(settingsModel.scope, null, 0, new SelectPresetTask(settingsModel, (String) next, null), 3);
                return;
            }
        }
    }
}
