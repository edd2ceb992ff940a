package app.events;

/**
 * The code that the WeChat sign-in answer brings, posted on the app's event bus
 * (app.di.Dependencies) under this class's name; the profile page (PlanDetailFragment) signs in
 * with it.
 */
public final class PlanDetailEvent {
    public final String code;

    public PlanDetailEvent(String code) {
        this.code = code;
    }
}
