/*
 * Supplies the file-list screen with LUT files. Items and selection are SettingsModel's own flows,
 * the file extension is cube, and the import and reset actions are fixed ActionItems. Delete and
 * select start tasks in settingsModel.scope, picked files start ImportLutsTask in the view model's
 * scope, and importFiles goes straight to settingsModel.lutFiles. The list offers no save action
 * or name input, so getSaveAction and getNameInput return null and saveItem does nothing beyond
 * checking its argument.
 */
package com.obrodex.android.settings.ui;

import androidx.lifecycle.ViewModelKt;

import common.FileListViewModel;
import common.ImportLutsTask;
import common.SettingsListActions;

import components.ActionItem;
import components.EmptyStateText;
import components.FileCategory;
import components.NameInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

import S7.G_2;

import settings.DeleteLutTask;
import settings.SelectLutTask;
import settings.SettingsModel;

import V7.d0_2;

public final class LutsViewModel extends FileListViewModel {
    public final SettingsModel settingsModel;
    public final ReadonlyStateFlow items;
    public final d0_2 selection;
    public final String fileExtension;
    public final FileCategory category;
    public final ActionItem importAction;
    public final ActionItem resetAction;

    public LutsViewModel(SettingsModel settingsModel) {
        Intrinsics.h(settingsModel, "settingsModel");
        this.settingsModel = settingsModel;
        this.items = settingsModel.luts;
        this.selection = settingsModel.selectedLut;
        this.fileExtension = "cube";
        this.category = FileCategory.LUTS;
        // Both actions are created once here, so getImportAction and getResetAction return the
        // same instances on every call.
        this.importAction = new ActionItem(2131886425, null, 2131231095, null, null, true, SettingsListActions.lutImport, null, 154);
        this.resetAction = new ActionItem(2131886356, null, 2131231010, null, null, true, SettingsListActions.lutReset, null, 154);
    }

    @Override
    public final void deleteItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
        SettingsModel settingsModel = this.settingsModel;
        // Runs in settingsModel.scope, and the name is not checked against the item list before it
        // is handed to DeleteLutTask.
        G_2.q(settingsModel.scope, null, 0, new DeleteLutTask(settingsModel, itemName, null), 3);
    }

    @Override
    public final ReadonlyStateFlow getItems() {
        return this.items;
    }

    @Override
    public final EmptyStateText getEmptyStateText() {
        // A new EmptyStateText is built on every call.
        return new EmptyStateText(2131886265, 2131886282, 2131886263);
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
        return null;
    }

    @Override
    public final NameInput getNameInput() {
        return null;
    }

    @Override
    public final d0_2 getSelection() {
        return this.selection;
    }

    @Override
    public final Object importFiles(List list, Continuation continuation) {
        // Returns the result of settingsModel.lutFiles.importFiles unchanged, with the
        // continuation passed through.
        return this.settingsModel.lutFiles.importFiles(list, continuation);
    }

    @Override
    public final void onFilesPicked(ArrayList list) {
        // The picked list and this instance are handed to ImportLutsTask.
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ImportLutsTask(this, list, null), 3);
    }

    /**
     * Has no other effect for LUTs, since getSaveAction offers no save entry.
     */
    @Override
    public final void saveItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
    }

    /**
     * Selects only a name found in the current luts snapshot, and the first equal entry is used.
     */
    @Override
    public final void selectItem(String itemName) {
        Intrinsics.h(itemName, "itemName");
        SettingsModel settingsModel = this.settingsModel;
        Iterator it = ((Iterable) settingsModel.luts.s.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                // An unknown name throws here instead of starting SelectLutTask.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            if (Intrinsics.areEqual((String) next, itemName)) {
                Intrinsics.h((String) next, "value");
                G_2.q(settingsModel.scope, null, 0, new SelectLutTask(settingsModel, (String) next, null), 3);
                return;
            }
        }
    }
}
