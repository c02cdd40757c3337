/*
 * Static helpers used across the app: order and slot date labels, a styled summary line for a
 * basket item, currency lookup from stores, and Android tasks such as toggling receivers, prompts,
 * dialing, hiding the keyboard and colour tweaks. Most date labels compare against getCurrentTime,
 * which prefers TrueTime network time and falls back to the device clock, so their today and
 * tomorrow decisions follow that clock. Some helpers reach the app component through DI for the
 * application context, network state and the context stack's dialog queue. The one shared
 * SimpleDateFormat is locked around each parse, while the Joda formatters are immutable and shared
 * freely.
 */
package com.garrevio.whitelabel.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.instacart.library.truetime.TrueTimeRx;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.complexitem.OptionUtil;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.DialogHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.functions.Action0;

import timber.log.Timber;

public final class Util {

  private static final StringBuilder sb = new StringBuilder();

  /**
   * Short time style pinned to the UK locale, so the output does not change with the device
   * language.
   */
  public static final DateTimeFormatter timeFormatterShort =
          DateTimeFormat.shortTime().withLocale(Locale.UK);

  /**
   * 24-hour clock used by getTimeSlotsLabel. It has no locale set, so it uses the default locale.
   */
  public static final DateTimeFormatter timeFormatter =
      DateTimeFormat.forPattern("HH:mm");
  /**
   * Abbreviated month name and two-digit day, used by getDateSlotsLabel for days after the ones it
   * names.
   */
  public static final DateTimeFormatter monthNameDayNumberFormatter =
      DateTimeFormat.forPattern("MMM dd");

  /**
   * Shared parser for getDate. SimpleDateFormat is not thread-safe, so every use is synchronized
   * on this instance.
   */
  private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.UK);

  private Util() {
    // Can't construct.
  }

  private static Context appContext() {
    // Returns the application from the DI graph rather than an activity, so callers such as
    // setReceiverEnabled hold no activity reference.
    return DI.getAppComponent().app();
  }

  /** Utility function to round dates up to the next time interval in minutes. */
  public static DateTime roundDate(
      DateTime orderTime,
      int delta) {
    // Only intervals that divide an hour evenly are rounded, so slots stay aligned to the hour,
    // for example 5, 10, 15 or 30. An interval of 7 or 0 returns the input unchanged.
    if (delta >= 1 && 60 % delta == 0) {
      DateTime orderTimeThisHour = orderTime.hourOfDay().roundFloorCopy();
      Duration deltaBetweenOrderAndHour =
          new Duration(orderTimeThisHour, orderTime);
      // Whole minutes past the hour, including seconds, are divided by delta and rounded up. With
      // delta 15, 10:07 becomes 7/15, then 1, then 10:15. 10:50 becomes 4 times 15, which is
      // 11:00. An exact 10:15 stays 10:15, and 10:00:30 with delta 5 becomes 10:05.
      return orderTimeThisHour.plusMinutes((int) Math.ceil((deltaBetweenOrderAndHour.getMillis() / 1000.0 / 60.0) / delta) * delta);
    } else {
      // Invalid interval, just return exact order time.
      return orderTime;
    }
  }

  /** Formats the date, prefixed with 'today' or 'tomorrow' where applicable.
   */

  public static String formatDateWithDay(Context context, DateTime dateTime, OrderTimeModel orderTimeModel, boolean onlyDate) {
    String today = context.getString(R.string.today);
    String tomorrow = context.getString(R.string.tomorrow);
    DateTimeFormatter requestedTimeFormat = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.UK);
    // Today and tomorrow are judged against TrueTime when available, not the raw device clock.
    DateTime now = getCurrentTime();// use true time now

    // Year and day-of-year are both compared, so the same calendar day in another year does not
    // count as today.
    if ((now.getYear() == dateTime.getYear() && now.getDayOfYear() == dateTime.getDayOfYear())) {
      if (!onlyDate) {
        return today + " " + requestedTimeFormat.print(dateTime);
      } else {
        return today;
      }
    } else if (((now.plusDays(1).getYear() == dateTime.getYear()) && (now.plusDays(1).getDayOfYear() == dateTime.getDayOfYear()))) {
      if (!onlyDate) {
        return tomorrow + " " + requestedTimeFormat.print(dateTime);
      } else {
        return tomorrow;
      }
    } else {
      // For the working-day models, a later date with a time shows the full short date and time.
      // Other models show only the time, because their orders fall within the near term.
      switch (orderTimeModel) {
        case NEXT_WORKING_DAYS:
        case NEXT_WORKING_DAYS_WITHOUT_SELECT:
          if (onlyDate) {
            return DateTimeFormat.mediumDate().withLocale(Locale.UK).print(dateTime);
          } else {
            return DateTimeFormat.shortDateTime().withLocale(Locale.UK).print(dateTime);
          }
        default:
          if (onlyDate) {
            return DateTimeFormat.mediumDate().withLocale(Locale.UK).print(dateTime);
          } else {
            return requestedTimeFormat.print(dateTime);
          }
      }
    }
  }

  public static String formatDateWithoutDay(Context context, DateTime dateTime, OrderTimeModel orderTimeModel, boolean onlyDate) {
    String today = context.getString(R.string.today);
    String tomorrow = context.getString(R.string.tomorrow);
    DateTimeFormatter dayMonthTimeFormat = DateTimeFormat.forPattern("dd/MM");
    DateTimeFormatter dayMonthNameFormat = DateTimeFormat.forPattern("dd MMM");
    DateTimeFormatter requestedTimeFormat = DateTimeFormat.forPattern("HH:mm");
    DateTime now = getCurrentTime();// use true time now
    // Unlike formatDateWithDay, a time today is shown without the today label, just as HH:mm.
    boolean isToday = (now.getYear() == dateTime.getYear() && now.getDayOfYear() == dateTime.getDayOfYear());
    boolean isTomorrow = (now.plusDays(1).getYear() == dateTime.getYear() && now.plusDays(1).getDayOfYear() == dateTime.getDayOfYear());

      // Times between 00:00 and 06:00 seen from 22:00 onwards are always prefixed with Tomorrow
    if(dateTime.getHourOfDay() >= 0 && dateTime.getHourOfDay() < 6 && now.getHourOfDay() >= 22) {
        isTomorrow = true;
        isToday = false;
    }

    if (isToday) {
      if (!onlyDate) {
        return requestedTimeFormat.print(dateTime);
      } else {
        return today;
      }
    } else if (isTomorrow) {
      if (!onlyDate) {
        return tomorrow + " " + requestedTimeFormat.print(dateTime);
      } else {
        return tomorrow;
      }
    } else {
      switch (orderTimeModel) {
        case NEXT_WORKING_DAYS:
        case NEXT_WORKING_DAYS_WITHOUT_SELECT:
          if (onlyDate) {
            return dayMonthNameFormat.print(dateTime);
          } else {
            // Working-day models use a numeric day/month plus the time, while date-only output
            // uses the day and abbreviated month name.
            return dayMonthTimeFormat.print(dateTime) + " " + requestedTimeFormat.print(dateTime);
          }
        default:
          if (onlyDate) {
            return dayMonthNameFormat.print(dateTime);
          } else {
            return requestedTimeFormat.print(dateTime);
          }
      }
    }
  }

  public static String formatDate(Context context, DateTime dateTime, BusinessProfile businessProfile) {
    DateTimeFormatter hoursMinutesFormat = DateTimeFormat.forPattern("HH:mm");
    DateTimeFormatter requestedTimeFormat =
        DateTimeFormat
            .mediumDate()
            .withLocale(Locale.UK);
    DateTime now = getCurrentTime();// use true time now
    // Tomorrow is read from the clock a second time. It is compared by year and day-of-year like
    // now, so the result holds across a year end.
    DateTime tomorrow = getCurrentTime().plusDays(1);
    String todayLabel = context.getString(R.string.today);
    String tomorrowLabel = context.getString(R.string.tomorrow);
    String formatted;
    // When only the date is shown, the time part stays empty. A today or tomorrow result is then
    // the label followed by a trailing space.
    if (businessProfile.showOrderDateOnly) {
      formatted = "";
    } else {
      formatted = hoursMinutesFormat.print(dateTime);
    }

    // Day labels apply only to working-day models or date-only profiles. Every other profile falls
    // through and gets just HH:mm.
    if (businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS ||
        businessProfile.orderTimeModel ==
            OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT ||
        businessProfile.showOrderDateOnly) {
      boolean isToday = now.getYear() == dateTime.getYear() &&
          now.getDayOfYear() == dateTime.getDayOfYear();
      boolean isTomorrow = tomorrow.getYear() == dateTime.getYear() &&
          tomorrow.getDayOfYear() == dateTime.getDayOfYear();
      if (isToday) {
        return todayLabel + " " + formatted;
      } else if (isTomorrow) {
        return tomorrowLabel + " " + formatted;
      } else {
        // These formatters have no locale set, so later dates use the default locale, unlike the
        // UK-pinned helpers above.
        if (businessProfile.showOrderDateOnly) {
          return DateTimeFormat
              .mediumDate()
              .print(dateTime);
        } else {
          return DateTimeFormat
              .shortDateTime()
              .print(dateTime);
        }
      }
    }
    return formatted;
  }

  public static boolean isEmailValid(CharSequence email) {
    // Uses the platform's email regex. The whole sequence must match, not just a part of it.
    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * Builds a comma-separated summary. It holds the quantity when above one, the size, any default
   * ingredients the customer removed (struck through in removedColor), then the chosen option
   * values. An optional delivery-day label comes first. Example: quantity 2, size Large, onion
   * removed gives "Qty 2, Large, Onion" with Onion struck through.
   */
  public static SpannableStringBuilder cookDescription(Item item, BasketItem basketItem, boolean showIngredients,
                                                       int removedColor, boolean showDeliveryDay) {
    List<SpannableOption> appendable = new ArrayList<>();

    if (basketItem.quantity > 1) {
      appendable.add(new SpannableOption("Qty " + basketItem.quantity));
    }

    if (basketItem.size != null && basketItem.size.length() > 0) {
      appendable.add(new SpannableOption(basketItem.size));
    }

    if (item != null && item.options != null && item.options.length > 0) {
      // Maps each option id to whether the option is active. An option with dependencies is active
      // only if the basket holds at least one of those values. One with no dependencies is always
      // active.
      SparseBooleanArray result = new SparseBooleanArray();
      for (ItemOption option : item.options) {
        if (option.valueDependencies != null &&
            option.valueDependencies.length > 0) {
          if (OptionUtil.hasAnyValues(basketItem.optionValues,
              option.valueDependencies
          )) {
            result.put(option.optionId, true);
          } else {
            result.put(option.optionId, false);
          }
        } else {
          result.put(option.optionId, true);
        }
      }

      if (showIngredients) {

        for (ItemOption option : item.options) {

          // SparseBooleanArray returns false for ids it never stored, so an unknown option counts
          // as inactive.
          boolean isActive = result.get(option.optionId);
          if (option.is_ingredients && isActive) {
            int[] selectedIds = null;
            if(basketItem.optionValues!=null) {
              selectedIds = basketItem.optionValues.get(option.optionId);
            }
            List<Integer> selected = new ArrayList<>();
            if(selectedIds != null) {
              for(int id : selectedIds) {
                selected.add(id);
              }
            }

            for (ItemOptionValue optionValue : option.valuesArray) {
              // A value with a non-zero default quantity that the customer did not select is
              // treated as removed from the recipe.
              if (optionValue.defaultQuantity != 0 && !selected.contains(optionValue.valueId)) {
                appendable.add(new SpannableOption(optionValue.name, true));
              }
            }
          }
        }
      }

      if (basketItem.optionValues != null) {
        for (int idx = 0, len = basketItem.optionValues.size(); idx < len; idx++) {
          ItemOption option = item.findOptionForId(basketItem.optionValues.keyAt(idx));
          if (option != null) {
            boolean isActive = result.get(option.optionId);
            // When ingredients are shown, ingredient options are skipped here because they were
            // already listed as removals above. This keeps them from appearing twice.
            if (!option.is_ingredients || !showIngredients) {
              if(isActive){
                for (int v : basketItem.optionValues.valueAt(idx)) {
                    // A value of 0 is skipped, so it is never looked up in valuesMap.
                    if (v != 0) {
                  appendable.add(new SpannableOption(
                          option.valuesMap.get(v).name));
                    }
                }
              }
            }
          }
        }
      }
    }

    SpannableStringBuilder desc = new SpannableStringBuilder();

    String deliveryDayLabel = basketItem.getDeliveryDayLabel();

    if (showDeliveryDay && deliveryDayLabel != null && !deliveryDayLabel.isEmpty()) {
      // The " | " separator is added only when option text follows, so a label with no options has
      // no dangling divider.
      desc = append(desc, (!appendable.isEmpty()) ? deliveryDayLabel + " | " : deliveryDayLabel, null, null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    for (int i = 0; i < appendable.size(); ++i) {
      if (i != 0) {
        desc.append(", ");
      }
      SpannableOption so = appendable.get(i);
      // Only removed entries get the colour and strikethrough spans. Other entries pass null for
      // both.
      desc = append(desc, so.getOptionName(), (so.isRemoved() ? new ForegroundColorSpan(removedColor) : null), (so.isRemoved() ? new StrikethroughSpan() : null), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return desc;
  }

  /**
   * Appends text and applies up to two spans over just the newly added range [old length, new
   * length). Styling on earlier text is left as it was.
   */
  public static SpannableStringBuilder append(SpannableStringBuilder builder, CharSequence text, Object span1, Object span2, int spanFlags) {
    int len = builder.length();
    builder.append(text);
    builder.setSpan(span1, len, builder.length(), spanFlags);
    builder.setSpan(span2, len, builder.length(), spanFlags);

    return builder;
  }

  /**
   * Uses the given store's symbol if there is one, otherwise the first cached store's. It returns
   * null and logs a warning when neither exists. storeCache must be non-null whenever store is
   * null.
   */
  public static String getPreferredCurrencySymbol(Store store, StoreCache storeCache) {
    if (store != null) {
      return store.currencyCharSymbol;
    } else if (storeCache.getStores().size() > 0) {
      return storeCache.getStores().get(0).currencyCharSymbol;
    }
    Timber.w("asking for preferred currency symbol, yet businessProfile has no stores!");
    return null;
  }

  /**
   * Same fallback order as getPreferredCurrencySymbol, but returns the currency code.
   */
  public static String getPreferredCurrencyCode(Store store, StoreCache storeCache) {
    if (store != null) {
      return store.currencyCode;
    } else if (storeCache.getStores().size() > 0) {
      return storeCache.getStores().get(0).currencyCode;
    }
    Timber.w("asking for preferred currency code, yet businessProfile has no stores!");
    return null;
  }

  /**
   * Utility function for enabling/disabling BroadcastReceivers.
   */
  public static void setReceiverEnabled(Class<? extends BroadcastReceiver> clazz, boolean enabled) {
    final Context context = appContext();
    ComponentName receiver = new ComponentName(context, clazz);
    PackageManager pm = context.getPackageManager();

    // The enabled state is stored by the package manager and kept across restarts. DONT_KILL_APP
    // stops the change from killing the running process.
    pm.setComponentEnabledSetting(
        receiver,
        (enabled) ?
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
    );
  }

  public static boolean networkingOk() {
    if (DI.getAppComponent().networkStateObservable().isNetworkOk()) {
      return true;
    } else {
      // When offline, a connection-error dialog is queued on the context stack and false is
      // returned. Callers should then abort the network action.
      DI
          .getAppComponent()
          .contextStack()
          .submitDialog(DialogAction.getInstance(
              Integer.valueOf(R.string.internet_connection_error_dialog_title),
              Integer.valueOf(R.string.internet_connection_error_dialog_body)
          ));
      return false;
    }
  }

  public static void requestLocationEnabled(
      Context context, Action0 okCallback, Action0 cancelCallback) {
    DialogHelper
        .builderWithAppStyle(context)
        .title(R.string.gps_dialog_location_disabled_title)
        .content(R.string.gps_dialog_location_disabled_body)
        .positiveText(R.string.gps_dialog_location_disabled_positive)
        .onPositive((dialog, which) -> {
          dialog.dismiss();
          context.startActivity(new Intent(
              Settings.ACTION_LOCATION_SOURCE_SETTINGS
          ));
          if (okCallback != null) {
            okCallback.call();
          }
        })
        .negativeText( R.string.cancel)
        .onNegative(((dialog, which) -> dialog.cancel()))
        .cancelListener(dialog -> {
          if (cancelCallback != null) {
            cancelCallback.call();
          }
        })
        .show();
  }

  /* TrueTime if available, otherwise the device clock. */
  public static DateTime getCurrentTime(){
    try {
      // Any exception from TrueTime falls back to the device clock, so callers always get a time.
      return new DateTime(TrueTimeRx.now());
    } catch (Exception e) {
      return DateTime.now();
    }
  }


  /**
   * Current date as yyyy-MM-dd, based on getCurrentTime().
   */

  public static String getDeviceDate() {
    // Despite the name, this reads TrueTime when available, not just the device clock.
    return Util.getCurrentTime().toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
  }

  public static void hideKeyboard(Context context, View v) {
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(
            Context.INPUT_METHOD_SERVICE);
    // The token comes from the given view, so the view must be attached to a window for the
    // keyboard to close.
    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  public static int adjustAlpha(int color, final float factor) {
    // Only alpha is scaled, and it is rounded. Alpha 255 with factor 0.5 gives 127.5, which
    // becomes 128. The RGB channels are unchanged.
    int alpha = Math.round(Color.alpha(color) * factor);
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    return Color.argb(alpha, red, green, blue);
  }

  public static int alterColor(int color, final float v) {
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    float[] hsv = new float[3];

    Color.RGBToHSV(red, green, blue, hsv);
    // Scales brightness (HSV value): a factor below 1 darkens. HSVToColor returns an opaque
    // colour, so the input's alpha is not carried over.
    hsv[2] = hsv[2] * v;
    return Color.HSVToColor(hsv);
  }

  public static int dpToPx(Context context, int dps) {
    // The result is truncated, not rounded: 10 dp at density 2.75 gives 27 px.
    return (int) (dps *
        context.getResources().getDisplayMetrics().density);
  }

  public static long hash(String str) {
    // Polynomial string hash with a large odd seed and multiplier 31 over 64 bits. Overflow wraps
    // silently, and the same string always gives the same value.
    long hash = 1125899906842597L;
    for (int i = 0, length = str.length(); i < length; ++i) {
      hash = (hash * 31) + str.charAt(i);
    }
    return hash;
  }

  public static boolean canDialNumber(Context context, String phoneNumber) {
    try {
      // The number is trimmed before building the tel: URI. Any exception, including a null
      // number, makes the method return false.
      String uri = "tel:" + phoneNumber.trim();
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
      PackageManager packageManager = context.getPackageManager();
      List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
      if (activities.size() > 0) {
        return true;
      }
    } catch (Exception ignored) {
    }
    return false;
  }

  public static void dialNumber(Context context, String phoneNumber) {
    try {
      String uri = "tel:" + phoneNumber.trim();
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
      PackageManager packageManager = context.getPackageManager();
      // Starts the dialer only if some activity can handle it. Otherwise it shows the tel: URI in
      // an info dialog so the user can still see the number.
      List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
      if (activities.size() > 0) {
        context.startActivity(intent);
      } else {
        Timber.e("no activities on the user's device can handle the intent: %s", intent.getAction());
        DialogHelper.showInfoDialog(context, "Call", uri, null, null);
      }
    } catch (Exception e) {
      // Any other failure is logged and shown as a short toast instead of being thrown to the
      // caller.
      Timber.e(e, "phone call failed: %s", e.getMessage());
      Toast.makeText(context, "Error occurred when trying to call", Toast.LENGTH_SHORT).show();
    }
  }

  public static boolean isNotEmpty(String string) {
    return string != null && !string.isEmpty();
  }

  /**
   * Accepts a Void and does nothing, so it can be used where a one-argument callback is required.
   */
  public static void ignore(Void aVoid) {
  }

  public static String getTimeSlotsLabel(TimePickerFormat timePickerFormat, DateTime from, DateTime to) {

    if (timePickerFormat == null || from == null || to == null) {
      return "";
    }

    // A slot from midnight to 23:55 or later covers the whole day, so it is shown as "24 Hours"
    // rather than a time range.
    if(from.getHourOfDay() == 0 && from.getMinuteOfHour() == 0 && to.getHourOfDay() == 23 && to.getMinuteOfHour() >= 55) {
      return "24 Hours";
    }

    String result;

    // RANGE gives "HH:mm - HH:mm". Every other format shows only the start time.
    switch (timePickerFormat) {
      case RANGE:
        result = timeFormatter.print(from) + " - " + timeFormatter.print(to);
        break;
      default:
        result = timeFormatter.print(from);
    }

    return result;
  }

  public static String getDateSlotsLabel(Context context, DateTime from, boolean showTomorrows) {

    if (context == null || from == null) {
      return "";
    }


    DateTime today = Util.getCurrentTime();
    DateTime tomorrow = Util.getCurrentTime().plusDays(1);

    // The comparison uses calendar dates in each DateTime's own zone, so the time of day does not
    // matter.
    LocalDate fromDay = from.toLocalDate();
    LocalDate todayDay = today.toLocalDate();
    LocalDate tomorrowDay = tomorrow.toLocalDate();

    // With showTomorrows, tomorrow gets its label and later days a "MMM dd" date. Without it,
    // tomorrow is shown as a date too. Today and past days return an empty string in both cases.
    if (showTomorrows) {
      if (fromDay.equals(tomorrowDay)) {
        return context.getString(R.string.tomorrow);
      } else if (fromDay.isAfter(tomorrowDay)) {
        return monthNameDayNumberFormatter.print(from);
      }
    } else {
      if(fromDay.isAfter(todayDay)) {
        return monthNameDayNumberFormatter.print(from);
      }
    }
    return "";
  }

  public static boolean isToday(Date date) {
    if (date == null) {
      return false;
    }
    // Uses the device clock through DateUtils, not TrueTime like the other day checks. Null
    // returns false.
    return android.text.format.DateUtils.isToday(date.getTime());
  }

  public static Date getDate(String dateString) {

    // A null or blank string returns null without logging. A string that fails to parse returns
    // null and logs the error.
    if (dateString == null || dateString.trim().isEmpty()) {
      return null;
    }

    try {
      synchronized (DATE_FORMAT) {
        return DATE_FORMAT.parse(dateString);
      }
    } catch (ParseException x) {
      Timber.e(x, "Failed to parse date: %s", dateString);
      return null;
    }
  }

  public static String getTodayLabel(){
    // Day, full month name and four-digit year from the TrueTime-aware clock. The formatter has no
    // locale set, so the default locale applies.
    return getCurrentTime().toString(DateTimeFormat.forPattern("dd MMMM yyyy"));
  }

  public static double getTotalCost(double cost) {
    double res = 0.0;
    try {
      // Rounds to at most two decimals by formatting then reparsing: 3.14159 gives "3.14" and then
      // 3.14, while 2.0 gives "2" and then 2.0. UK symbols keep the decimal point as '.' so
      // parseDouble accepts it on every device locale. If parsing fails, the result is 0.0.
      res = Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.UK)).format(cost));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return res;
  }

  public static double convertStringToDouble(String cost) {
    double res = 0.0;
    try {
      // Unparsable text returns 0.0 after logging, so callers cannot tell a bad value from a real
      // zero.
      res= Double.parseDouble(cost);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      Timber.e("Error occurred trying converting driver tip");
    }
    return res;
  }

  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // The check is case-sensitive. It avoids repeating the maker when the model string already
    // begins with it. For maker "maker" and model "X1" the result is "Maker X1".
    if (model.startsWith(manufacturer)) {
      return capitalizeName(model);
    } else {
      return capitalizeName(manufacturer) + " " + model;
    }
  }

  private static String capitalizeName(String s) {
    if (TextUtils.isEmpty(s)) {
      return "";
    }
    // Only the first character is uppercased, and the rest is left as it was. An empty or null
    // string gives "".
    char first = s.charAt(0);
    if (Character.isUpperCase(first)) {
      return s;
    } else {
      return Character.toUpperCase(first) + s.substring(1);
    }
  }

}
