/*
 * A LinearLayout offering five range types, which selectType maps to day, month, year, 0 to
 * Long.MAX_VALUE, and a custom start and end. It reports the range's start and end millis and the
 * type to selectListener. The constructor inflates and binds the child views, reads customMode
 * from styled attributes and wires the click handlers. In customMode the current type and the
 * custom bounds go through blocking loader coroutines and saver coroutines instead of the plain
 * fields. durations keeps each type's last range start, which updateDuration replaces and
 * setPreOrNextDuration steps. Both then call selectType, which recolours the labels, computes the
 * range, toggles the custom views and fires the listener.
 */
package app.ui3;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.background.AppUtils;
import app.budget.ui.CurrentTimeTypeLoader;
import app.budget.ui.CurrentTimeTypeSaver;
import app.budget.ui.CustomEndTimeLoader;
import app.budget.ui.CustomEndTimeSaver;
import app.budget.ui.CustomStartTimeLoader;
import app.budget.ui.CustomStartTimeSaver;
import app.budget.ui.NavigationClickListener;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.ui.binding.ItemSwipeBinding;

import coroutines.CoroutineHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import kotlin.Pair;



import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TimeRangeView extends LinearLayout {
  public static final int DEFAULT_TYPE  = 0;


  // When set, the selection is persisted and read back instead of kept in the fields below.
  public final boolean                                               customMode;
  /**
   * Used only in customMode: null until getCurType first loads the type, then kept current by
   * setCurType.
   */
  public       Integer                                               cachedType;
  public final ItemSwipeBinding                                      binding;
  /**
   * Called by selectType with boxed start millis, end millis and type; null means nobody is
   * notified.
   */
  public       Function3 selectListener;
  /**
   * Starting type when not in customMode, which selectType treats as month.
   */
  public       int                                                   curType    = 1;
  /**
   * Maps an Integer type to a Long range start; a missing entry makes selectType fall back to the
   * current time.
   */
  public final LinkedHashMap  durations = new LinkedHashMap();
  /**
   * -1 means unset; the constructor replaces it with a default range.
   */
  public long customEndTime   = -1;
  public long customStartTime = -1;

  /**
   * Reapplies the current type so the labels, the visible views and the listener match the stored
   * state.
   */
  public static void refresh(TimeRangeView view) {
      view.selectType(view.getCurType());
  }

  /**
   * In customMode the first call blocks the calling thread until the IO load finishes; later calls
   * return the cache.
   */
  private final int getCurType() {
    if (customMode) {
      if (this.cachedType == null) {
         this.cachedType = CoroutineHelper.runBlocking(Dispatchers.getIO(), new CurrentTimeTypeLoader(2, null)).intValue();
      }
      return this.cachedType.intValue();
    } else {
      return this.curType;
    }
  }

  /**
   * In customMode each call blocks on a fresh load and ignores the field, so there is no caching
   * here.
   */
  private final long getCustomEndTime() {
      if (this.customMode) {
         return CoroutineHelper.runBlocking(Dispatchers.getIO(), new CustomEndTimeLoader(2, null)).longValue();
      } else {
         return this.customEndTime;
      }
   }

   private final long getCustomStartTime() {
      if (this.customMode) {
         return CoroutineHelper.runBlocking(Dispatchers.getIO(), new CustomStartTimeLoader(2, null)).longValue();
      } else {
         return this.customStartTime;
      }
   }

   /**
    * In customMode the cache changes at once, while the save is launched in GlobalScope and not
    * awaited, so reads see the new value before it is stored.
    */
   private final void setCurType(int value) {
      if (this.customMode) {
         this.cachedType = value;
         BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentTimeTypeSaver(value, null));
      } else {
         this.curType = value;
      }
   }

   /**
    * The field is always updated, but in customMode the getter ignores it; the blocking save is
    * what the getter reads back.
    */
   private final void setCustomEndTime(long value) {
      this.customEndTime = value;
      if (this.customMode) {
         CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new CustomEndTimeSaver(value, null));
      }
   }

   private final void setCustomStartTime(long value) {
      this.customStartTime = value;
      if (this.customMode) {
         CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new CustomStartTimeSaver(value, null));
      }
   }

  public TimeRangeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflated with attachToRoot false and added explicitly, so view is the inflated root rather
      // than this.
      View view = LayoutInflater.from(context).inflate(2131493133, this, false);
      addView(view);
      // Tracks the id being looked up so a missing child can be reported.
      int missingId = 2131296594;
      CardTextView allTimeView = (CardTextView)ViewBindings.findChildViewById(view, 2131296594);
      if (allTimeView != null) {
         missingId = 2131296595;
         CardTextView container = (CardTextView)ViewBindings.findChildViewById(view, 2131296595);
         if (container != null) {
            missingId = 2131296596;
            CardTextView image = (CardTextView)ViewBindings.findChildViewById(view, 2131296596);
            if (image != null) {
               missingId = 2131296621;
               TextView switchView = (TextView)ViewBindings.findChildViewById(view, 2131296621);
               if (switchView != null) {
                  missingId = 2131296622;
                  TextView actionView = (TextView)ViewBindings.findChildViewById(view, 2131296622);
                  if (actionView != null) {
                     missingId = 2131296623;
                     TextView panel = (TextView)ViewBindings.findChildViewById(view, 2131296623);
                     if (panel != null) {
                        missingId = 2131296624;
                        TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, 2131296624);
                        if (subtitleView != null) {
                           missingId = 2131296626;
                           TextView titleView = (TextView)ViewBindings.findChildViewById(view, 2131296626);
                           if (titleView != null) {
                              missingId = 2131297045;
                              LinearLayout customRangeLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131297045);
                              if (customRangeLayout != null) {
                                 missingId = 2131297046;
                                 FrameLayout segmentsContainer = (FrameLayout)ViewBindings.findChildViewById(view, 2131297046);
                                 if (segmentsContainer != null) {
                                    // Reached only when all ten child lookups succeeded.
                                    LinearLayout root = (LinearLayout)view;
                                    this.binding = new ItemSwipeBinding(allTimeView, container, image, switchView, actionView, panel, subtitleView, titleView, customRangeLayout, segmentsContainer);
                                    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeRangeView);
                                    // Attribute index 0 of the TimeRangeView styleable; it
                                    // defaults to false when absent.
                                    this.customMode = a.getBoolean(0, false);
                                    a.recycle();
                                    // In customMode these checks read stored values, so defaults
                                    // are written only when nothing other than -1 is stored.
                                    if (this.getCustomEndTime() == -1) {
                                       this.setCustomEndTime(CalendarUtils.endOfDay(System.currentTimeMillis()));
                                    }
                                    // Runs after the end is settled because the start is derived
                                    // from it: the start of the day seven days before the end of
                                    // today.
                                    if (this.getCustomStartTime() == -1) {
                                       this.setCustomStartTime(CalendarUtils.startOfDay(CalendarUtils.addDays(-7, this.getCustomEndTime())));
                                    }
                                    panel.setOnClickListener(new NavigationClickListener(this, 0));
                                    subtitleView.setOnClickListener(new NavigationClickListener(this, 1));
                                    titleView.setOnClickListener(new NavigationClickListener(this, 2));
                                    switchView.setOnClickListener(new NavigationClickListener(this, 3));
                                    actionView.setOnClickListener(new NavigationClickListener(this, 4));
                                    ViewUtils.setThrottledClickListener(image, new TimeRangeDatePick(context, this, 0));
                                    ViewUtils.setThrottledClickListener(container, new TimeRangeDatePick(context, this, 1));
                                    if (this.customMode) {
                                       // Posting lets the caller finish construction and set
                                       // selectListener before the stored selection is applied and
                                       // reported.
                                       post(new TimeRangeRefresh(this));
                                    }
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId holds the id of the first child that was not found, which is the lookup that
      // stopped the chain.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   public final void selectType(int type) {
      this.setCurType(type);
      // The labels are in type order, so the one whose index equals type is highlighted; a type
      // outside 0 to 4 highlights none.
      TextView[] views = new TextView[]{(TextView)this.binding.listView, (TextView)this.binding.switchView, (TextView)this.binding.actionView, this.binding.titleView, this.binding.footerView};
      int index = 0;

      for (Object element : CollectionsKt.listOf(views)) {
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         TextView it = (TextView)element;
         // Selected and unselected colour resources, resolved through getColorCompat.
         int color = index == type ? 2131100470 : 2131099685;
         color = ViewUtils.getColorCompat(color, 100);
         it.setTextColor(color);
         ++index;
      }

      // The base time is this type's stored start or the current time. Day, month and year derive
      // their range from it, while types 3 and 4 ignore it.
      long time = ((Number)this.durations.getOrDefault(type, System.currentTimeMillis())).longValue();
      long startTime;
      long endTime;
      switch (type) {
         case 0:
            startTime = CalendarUtils.startOfDay(time);
            endTime = CalendarUtils.endOfDay(time);
            break;
         case 1: {
            Pair range = CalendarUtils.getMonthRangeByDate(time);
            startTime = ((Number)range.getFirst()).longValue();
            endTime = ((Number)range.getSecond()).longValue();
            break;
         }
         case 2: {
            Pair range = CalendarUtils.yearRange(time, null);
            startTime = ((Number)range.getFirst()).longValue();
            endTime = ((Number)range.getSecond()).longValue();
            break;
         }
         // Spans every non-negative timestamp.
         case 3:
            startTime = 0;
            endTime = Long.MAX_VALUE;
            break;
         case 4:
            // In customMode each getter blocks on a storage read.
            startTime = getCustomStartTime();
            endTime = getCustomEndTime();
            break;
         // Unknown types report a 0 to 0 range.
         default:
            startTime = 0;
            endTime = 0;
      }

      // Remember the start of the selected range for this type.
      this.durations.put(type, startTime);
      ItemSwipeBinding bg = this.binding;
      View linear = bg.subtitleView;
      View allTime = bg.imageView;
      View segments = bg.contentView;
      // All time shows its label, custom
      // shows both date fields, every other type hides the whole container.
      if (type != 3) {
         if (type != 4) {
            segments.setVisibility(View.GONE);
         } else {
            segments.setVisibility(View.VISIBLE);
            allTime.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
            // Both date fields show format style 3 and keep the raw millis in their tag.
            CardTextView txt = (CardTextView)bg.panel;
            String fmt = CalendarUtils.formatDate(3, startTime, null);
            txt.setText(fmt);
            txt.setTag(startTime);
            txt = (CardTextView)bg.container;
            fmt = CalendarUtils.formatDate(3, endTime, null);
            txt.setText(fmt);
            txt.setTag(endTime);
         }
      } else {
         segments.setVisibility(View.VISIBLE);
         allTime.setVisibility(View.VISIBLE);
         linear.setVisibility(View.GONE);
      }

      // Fired on every selectType call, even when the type and range are unchanged.
      Function3 listener = this.selectListener;
      if (listener != null) {
         listener.invoke(startTime, endTime, type);
      }
   }

   /**
    * Forces the custom type; a null bound keeps the current value. selectType then reads the
    * bounds back and notifies the listener.
    */
   public final void setCustomRange(Long start, Long end) {
      this.setCurType(4);
      if (start != null) {
         this.setCustomStartTime(start);
      }
      if (end != null) {
         this.setCustomEndTime(end);
      }
      this.selectType(this.getCurType());
   }

   /**
    * Returns true when the stored base for the resulting type changed and the view was reselected,
    * and false when it is unchanged.
    */
   public final boolean updateDuration(long duration, Integer type) {
      if (type != null) {
         this.setCurType(type);
      }

      // Month values are normalised to the month start so they compare equal to what selectType
      // stores. Other types are not, so a different time within the same stored day still counts
      // as a change.
      if (this.getCurType() == 1) {
         duration = CalendarUtils.getMonthRangeByDate(duration).getFirst().longValue();
      }

      Long old = (Long)this.durations.get(this.getCurType());
      // old is unboxed here, so values are compared rather than Long references.
      if (old == null || old != duration) {
         this.durations.put(this.getCurType(), duration);
         this.selectType(this.getCurType());
         return true;
      } else {
         return false;
      }
   }

   public final Function3 getOnSelectListener() {
      return this.selectListener;
   }

   public final void setOnSelectListener(Function3 listener) {
      this.selectListener = listener;
   }

   /**
    * Steps only types 0 to 2; types 3 and 4 leave nextBase null, so nothing happens. The direction
    * comes from AppUtils.toSign(isPre).
    */
   public final void setPreOrNextDuration(boolean isPre) {
      Long value;
      Long nextBase = null;
      switch (this.getCurType()) {
         case 0:
            // With no stored day, value stays null and the call does nothing.
            value = (Long)this.durations.get(this.getCurType());
            if (value != null) {
               long date = (long)value;
               int sign = AppUtils.toSign(isPre);
               value = CalendarUtils.addDays(sign, date);
            }
            nextBase = value;
            break;
         case 1:
            value = (Long)this.durations.get(this.getCurType());
            String monthText;
            // A missing stored month, or a failed format, falls back to the current time instead
            // of stepping.
            if (value != null && (monthText = CalendarUtils.formatYearMonth(value, null)) != null) {
               int sign = AppUtils.toSign(isPre);
               // Split "yyyy-MM" into year and month, step one month and take that month's start.
               Iterable parts = StringsKt.split(monthText, new String[]{"-"}, false, 0);
               ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

               for (Object part : parts) {
                  numbers.add(Integer.parseInt((String)part));
               }

               int year = ((Number)numbers.get(0)).intValue();
               int month = ((Number)numbers.get(1)).intValue();
               // The calendar supplies zone and time of day only; set replaces year, month and
               // day. Calendar months are zero-based, hence month - 1.
               Calendar calendar = CalendarUtils.getCalendarAt(System.currentTimeMillis());
               // Day 1 keeps the month step from rolling over on days that do not exist in the
               // target month.
               calendar.set(year, month - 1, 1);
               // Stepping month 12 forward gives month 1 of the next year.
               calendar.add(Calendar.MONTH, sign);
               long nextMonth = calendar.getTimeInMillis();
               // Round-trips through a "yyyy-MM" string so the result is exactly that month's
               // start as parseMonthRange defines it.
               value = CalendarUtils.parseMonthRange(null, CalendarUtils.formatDate(2, nextMonth, "yyyy-MM")).getFirst().longValue();
            } else {
               value = System.currentTimeMillis();
            }

            nextBase = value;
            break;
         case 2:
            // Without a stored year start nothing is stepped; otherwise the year is added to that
            // start.
            value = (Long)this.durations.get(this.getCurType());
            if (value != null) {
               long date = (long)value;
               int sign = AppUtils.toSign(isPre);
               Calendar calendar = CalendarUtils.getCalendarAt(date);
               calendar.add(Calendar.YEAR, sign);
               nextBase = calendar.getTimeInMillis();
            }
      }

      // Storing and then reselecting makes selectType recompute the range and store its normalised
      // start for this type.
      if (nextBase != null) {
         this.durations.put(this.getCurType(), nextBase);
         this.selectType(this.getCurType());
      }
   }
}
