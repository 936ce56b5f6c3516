package unnamed;

public final class ScopeContentLambda implements TriFunction {
    public MediaUtils temporaryModel$delegate;
    public int $temporaryModel$metadata;
    public int $temporaryModel$metadata$inlined;

    @Override
    public Object invoke(Object value, Object value2, Object value3) {
        return invoke((ContentScope) value, (UiComposer) value2, ((Integer) value3).intValue());
    }

    public final UnitValue invoke(ContentScope scope, UiComposer composer, int i) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // only draw when the composer says this group must run, else skip it
        if (composerImpl.shouldExecute(i & 1, (i & 0x11) != 16)) {
            Mp3Tables.render(temporaryModel$delegate, Preconditions.toUnit(15), null, null, 0L, 0, $temporaryModel$metadata, 0, $temporaryModel$metadata$inlined, 0L, null, null, composerImpl, 48, 0, 3772);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
