package app.budget;

/**
 * Returns the one shared serializer instance rather than creating one per call.
 */
public final class BudgetFirstCategoryCompanion {
    public final Q6.a_2 serializer() {
        return BudgetFirstCategorySerializer.instance;
    }
}
