package providers;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.background.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The initializers of AppUtils' lazy values, selected by kind: 18 the log buffer, 19 the shared Json
 * codec, 20 whether the device locale is simplified Chinese (mainland China).
 */
public final class LazyInitializer implements Function0 {

    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                // Readers iterate while another thread adds or clears entries.
                return new CopyOnWriteArrayList<>();
            case 19:
                // Defaults left in the output, unknown keys skipped, nulls left out.
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setEncodeDefaults(true);
                    builder.setIgnoreUnknownKeys(true);
                    builder.setExplicitNulls(false);
                    return Unit.INSTANCE;
                });
            case 20: {
                Locale locale = AppUtils.getSafeLocale();
                return Boolean.valueOf(Locale.SIMPLIFIED_CHINESE.getLanguage().equals(locale.getLanguage())
                        && Locale.SIMPLIFIED_CHINESE.getCountry().equals(locale.getCountry()));
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
