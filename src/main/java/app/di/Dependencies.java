package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.coroutines.EventViewModel;

/**
 * App-wide event bus (callers also name it EventBusHolder): one ViewModelStore that lives as long as the process, and the EventViewModel
 * kept in it, through which screens and background work post and observe events. Callers name the
 * store and the getter under several names; all of them are the same store and the same instance.
 */
public final class Dependencies {
    public static final ViewModelStore store = new ViewModelStore();
    public static final ViewModelStore owner = store;
    public static final ViewModelStore storeOwner = store;
    public static final ViewModelStore storeHolder = store;
    public static final ViewModelStore storeKey = store;
    public static final ViewModelStore provider = store;
    public static final ViewModelStore eventStore = store;
    public static final ViewModelStore eventsOwner = store;
    public static final ViewModelStore instance = store;

    private static EventViewModel eventViewModel;

    private Dependencies() {
    }

    /** The app-wide EventViewModel, made in the store on first use. */
    public static synchronized EventViewModel getEventViewModel() {
        if (eventViewModel == null) {
            eventViewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(EventViewModel.class);
        }
        return eventViewModel;
    }

    public static EventViewModel eventViewModel() {
        return getEventViewModel();
    }

    public static EventViewModel eventBus() {
        return getEventViewModel();
    }

    public static EventViewModel getEventBus() {
        return getEventViewModel();
    }

    public static EventViewModel bus() {
        return getEventViewModel();
    }

    public static EventViewModel getBus() {
        return getEventViewModel();
    }

    public static EventViewModel getViewModel() {
        return getEventViewModel();
    }

    public static EventViewModel events() {
        return getEventViewModel();
    }

    public static EventViewModel provide() {
        return getEventViewModel();
    }

    public static EventViewModel getInstance() {
        return getEventViewModel();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get() {
        return (T) getEventViewModel();
    }

    @SuppressWarnings("unchecked")
    public static <T> T channel() {
        return (T) getEventViewModel();
    }
}
