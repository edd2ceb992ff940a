package app.sync2;

/**
 * Flow that re-emits source through a FilteredCollector built from the collector, view model,
 * filter and category.
 */
public final class RebateFlowWrapper implements F6.Flow {
    public final F6.Flow source;
    public final BillViewModel viewModel;
    public final RebateSelectArgs billFilter;
    public final CategoryItem category;
    public RebateFlowWrapper(F6.Flow source, BillViewModel viewModel, RebateSelectArgs billFilter, CategoryItem category) {

        this.source = source;
        this.viewModel = viewModel;
        this.billFilter = billFilter;
        this.category = category;
    }
    @Override
    public final Object collect(F6.FlowCollector collector, i6.Continuation continuation) {
        final CategoryItem category = this.category;
        final BillViewModel viewModel = this.viewModel;
        final RebateSelectArgs filter = this.billFilter;
        G0.FilteredCollector flowCollector = new G0.FilteredCollector(collector, viewModel, filter, category);
        final Object result = source.collect(flowCollector, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any completed
        // result becomes Unit.
        if (result == j6.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return e6.UnitResult.a;
        }
    }
}
