package app.ui2;

import app.events.EventKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * BaseActivity's theme event handler (DispatchHandler kind 8, split out so that BaseActivity
 * builds without the whole kind switch): a new theme mode is applied and the activity recreated.
 */
public final class ThemeEventHandler implements Function1 {
    public final BaseActivity target;

    public ThemeEventHandler(BaseActivity target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        EventKey valueEvent = (EventKey) obj;
        Intrinsics.checkNotNullParameter(valueEvent, "it");
        Integer theme = valueEvent.value;
        // An event without a value changes nothing, and the activity is not recreated.
        if (theme != null) {
            int themeValue = theme.intValue();
            ThemeModeCache.cachedThemeMode = themeValue;
            BaseActivity baseActivity = this.target;
            // The theme is applied before recreate so that the new instance starts with it.
            baseActivity.applyTheme(themeValue);
            baseActivity.recreate();
        }
        return Unit.INSTANCE;
    }
}
