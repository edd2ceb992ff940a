package app.budget;

/**
 * Returns the one shared serializer instance rather than creating one per call.
 */
public final class BudgetSecondCategoryCompanion {
    public final Q6.a_2 serializer() {
        return BudgetSecondCategorySerializer.instance;
    }
}
