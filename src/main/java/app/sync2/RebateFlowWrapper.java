/*
 * Flow decorator that collects its source through a G0.FilteredCollector built from the downstream
 * collector, the view model, the filter args and the category, so each collection gets its own
 * wrapper.
 */
package app.sync2;

public final class RebateFlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow source;
    public final RebateSelectViewModel viewModel;
    public final RebateSelectArgs billFilter;
    public final CategoryItem category;
    public RebateFlowWrapper(kotlinx.coroutines.flow.Flow source, RebateSelectViewModel viewModel, RebateSelectArgs billFilter, CategoryItem category) {

        this.source = source;
        this.viewModel = viewModel;
        this.billFilter = billFilter;
        this.category = category;
    }
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        final CategoryItem category = this.category;
        final RebateSelectViewModel viewModel = this.viewModel;
        final RebateSelectArgs filter = this.billFilter;
        G0.FilteredCollector flowCollector = new G0.FilteredCollector(collector, viewModel, filter, category);
        final Object result = source.collect(flowCollector, continuation);
        // A suspended source collection passes COROUTINE_SUSPENDED up unchanged; a completed one
        // is reported as Unit instead of the source's result.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }
}
