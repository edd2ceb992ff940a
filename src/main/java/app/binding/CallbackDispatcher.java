/*
 * Implements a one-argument function whose behavior is picked by an integer kind fixed at
 * construction: each branch casts the captured target, and usually the argument, to the type it
 * expects and performs one small action. Most branches fill a Bundle or Intent passed in as the
 * argument with values read from the target or its launch intent. One branch reads every Bill row
 * from a SQLite connection. Others drive UI: theme change, back navigation, a biometric prompt, an
 * amount dialog and list-row binding. The dispatcher holds no mutable state of its own, but one
 * branch writes a static field and the last branch caches a binding on the view holder.
 */
package app.binding;

import app.bill.BillWithSubsRepository;
import app.calendar.util.ViewUtils;

import app.common.ActionHelper;
import app.core.AppContext;
import app.event.ThemeEvent;
import app.feature.PremiumFeature;
import app.host.FragmentHost;
import app.background.AppUtils;
import app.ledger.state.BillItem2;
import app.ledger.state.BillReference;
import app.ledger.state.DetailItem;
import app.account.AccountFolder;
import app.model.AccountHeader;
import app.account.Currency2;
import app.account.Bill;
import app.model.InstallmentInfo;
import app.startup2.StartupProvider;
import app.sync2.ItemOptions;
import app.ui.BaseActivity;
import app.ui.OperationDispatcher;
import app.ui.binding.ItemRadioBinding;
import app.ui2.AccessibilityActivity;
import app.ui2.ContainerPageActivity;
import app.ui2.FragmentHostActivity;
import app.ui2.HomeActivity;
import app.ui2.HostActivityFour;
import app.ui2.ListenerFragmentActivity;
import app.ui2.SecondaryPageActivity;
import app.ui4.AuthPromptCallback;
import app.ui4.AuthSheetFragment;
import app.ui4.HomeHeaderFragment;
import app.ui4.HomeTabFragment;
import app.ui4.RebateListFragment;
import app.ui5.AmountInputFragment;
import app.ui5.ItemListFragment;
import app.ui5.ViewTagSetter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Runs one of several small callbacks, chosen by kind, against the captured target.
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type by each branch; a target that does not match its kind fails with
     * ClassCastException on the first cast inside invoke, not at construction.
     */
    public final Object target;


     /**
      * Nothing is checked here, so the caller must pair each kind with a target (and later an
      * argument) of the types that branch casts to.
      */
     public CallbackDispatcher(int kind, Object target){
         this.kind=kind;
         this.target=target;
     }


     /**
      * Fixes the kind at 0, so invoke simply calls the wrapped function and ignores its argument.
      */
     public CallbackDispatcher(Function0 function){
         this.kind=0;
         this.target=function;
     }


     /**
      * Case 0, 3, 5 and 6 return the callee's result, case 1 a boxed Boolean, case 2 the argument
      * itself, cases 7, 8 and 18 a String, case 17 a list, case 19 an Integer, and every other
      * branch Unit.INSTANCE.
      */
     @Override
     public Object invoke(Object arg) {

         int kindInt=this.kind;

        // The shared return value for branches that only cause side effects.
        final Unit unit = Unit.INSTANCE;

       final   Object funcTarget=target;

       switch(kindInt){
           case 0:{
               Function0 func= (Function0) funcTarget;
               // The argument is ignored in this branch.
               return func.invoke();

           }

           case 1:{

               // The argument must be an IndexedValue; its index and value are passed separately
               // to the two-argument function.
               var pair=(IndexedValue)arg;
               var func= (Function2) funcTarget;
               int key = pair.getIndex();
               Object value=pair.getValue();

                // The function must return a non-null Boolean, because the result is unboxed on
                // the next line; for example an IndexedValue of index 2 and value "x" becomes
                // func(2, "x").
                var result=(Boolean)func.invoke(key,value);

               return result.booleanValue();
           }

           case 2: {
               var func=(OperationDispatcher)funcTarget;
               // The function's own return value is dropped.
               func.invoke(arg);
               // Returning the argument unchanged lets this branch act as a pass-through step.
               return arg;

           }

           case 3: {
               var func=(o1.p_2) funcTarget;
             return   func.call();
           }
           case 4: {

               // Stores the argument on the target's field h and returns Unit; nothing is read
               // back here.
               Q0.a_2 database = (Q0.a_2)arg;
               ((A7.r_2) funcTarget).h=database;
               return unit;
           }

           case 5: {
               var func=(G0.F_2)funcTarget;
               return   func.g((G0.a_2)arg);
           }
           case 6: {
               var func=(Function0)funcTarget;
               return   func.invoke();
           }
           case 7: {
               var func=(kotlinx.serialization.descriptors.SerialDescriptor)funcTarget;
               int i = ((Integer)arg).intValue();
               // Builds "name: serialName" for element i; for instance an element named id whose
               // descriptor is kotlin.Long gives "id: kotlin.Long". An index outside the
               // descriptor's elements throws from the descriptor calls.
               return func.getElementName(i)+": "+func.getElementDescriptor(i).getSerialName();

           }
           case 8:{
               var func=(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor)funcTarget;
               int i = ((Integer)arg).intValue();
               // Same text as case 7, read from a plugin-generated descriptor.
               return func.getElementName(i)+": "+func.getElementDescriptor(i).getSerialName();
           }

           case 9:{

               // Marks the page as not shown in the main screen and copies two values from the
               // activity's launch intent into the Bundle argument; a missing bill type falls back
               // to 5 and a missing ended flag to false.
               HomeActivity instanceTarget=(HomeActivity) funcTarget;
               int DEF_MOD=HomeActivity.DEFAULT_MODE;
               ((Bundle)arg).putBoolean("key_not_in_main", true);
               ((Bundle) arg).putInt("key_bill_type", instanceTarget.getIntent().getIntExtra("key_bill_type",5));
               ((Bundle) arg).putBoolean("key_lend_borrow_ended_mode",  instanceTarget.getIntent().getBooleanExtra("key_lend_borrow_ended_mode",false));
               return unit;

           }

           case 10:{
               // The ledger id falls back to 0 when the launch intent lacks it, and the date-time
               // string is stored as null in that case.
               var funcInstance= (FragmentHostActivity) funcTarget;
               int DEF_MOD=FragmentHostActivity.FLAG_NONE;
               ((Bundle)arg).putBoolean("key_not_in_main", true);
               ((Bundle)arg).putLong("key_ledger_id", funcInstance.getIntent().getLongExtra("key_ledger_id",0L));
               ((Bundle)arg).putString("key_date_time", funcInstance.getIntent().getStringExtra("key_date_time"));
               return unit;

           }
           case 11 :{

               var theInstance= (BaseActivity) funcTarget;
               Integer theme = ((ThemeEvent)arg).theme;
               // An event without a theme leaves the activity untouched; no recreate happens.
               if (theme != null) {
                   int themeResInstance = theme.intValue();

                   // The theme is applied first and only then is the activity recreated, so the
                   // new instance is built after the change.
                   theInstance.applyTheme(themeResInstance);
                   theInstance.recreate();


               }
               return unit;


           }

           case 12:{


               // Adds the recurring ended-mode flag from the launch intent, false when absent,
               // next to the not-in-main marker.
               HostActivityFour instance= (HostActivityFour) funcTarget;
               int DEF_LEDG=HostActivityFour.REQUEST_NONE;
               ((Bundle)arg).putBoolean("key_not_in_main", true);
               ((Bundle)arg).putBoolean("key_recur_ended_mode", instance.getIntent().getBooleanExtra("key_recur_ended_mode", false));
               return unit;

           }



           case 13:{

               AccessibilityActivity instance= (AccessibilityActivity) funcTarget;
               int DEF_MOD=AccessibilityActivity.DEFAULT_VALUE;

               // The toast is shown only when the premium feature is present and the accessibility
               // service is enabled; if either check fails, the details screen is opened instead.
               if(AppContext.hasFeature(PremiumFeature.class)&&AccessibilityActivity.isAccessibilityServiceEnabled()){
                   ViewUtils.showToastRes(2131886957,0);
               }
               else{
                   instance.openAccessibilityDetails();
               }

               return unit;
           }
           case 14:{

               // Copies the installment ended-mode flag from the launch intent, false when absent.
               SecondaryPageActivity instance=(SecondaryPageActivity) funcTarget;
               int DEF_CODE= SecondaryPageActivity.defaultCode;

               ((Bundle)arg).putBoolean("key_not_in_main", true);
               ((Bundle)arg).putBoolean("key_installment_ended_mode", instance.getIntent().getBooleanExtra("key_installment_ended_mode",false));

               return unit;
           }

           case 15:{

               // Copies every entry of the bundle stored under key_fragment_bundle in the launch
               // intent into the Bundle argument.
               ListenerFragmentActivity instance=(ListenerFragmentActivity) funcTarget;
               int DEF_CODE= ListenerFragmentActivity.defaultCode;

               ((Bundle)arg).putAll(instance.getIntent().getBundleExtra("key_fragment_bundle"));




               return unit;

           }

           case 16:{

               // Copies the rebate ended-mode flag from the launch intent, false when absent.
               ContainerPageActivity instance=(ContainerPageActivity) funcTarget;
               int DEF_CODE= ContainerPageActivity.defaultCode;

               ((Bundle)arg).putBoolean("key_not_in_main", true);

               ((Bundle)arg).putBoolean("key_rebate_ended_mode",instance.getIntent().getBooleanExtra("key_rebate_ended_mode",false));




               return unit;

           }

           case 17: {

               // Loads every bill, newest first.
               BillWithSubsRepository repoInstance=(BillWithSubsRepository)funcTarget;
               SQLiteStatement _stmt = ((SQLiteConnection)arg).prepare("SELECT * FROM Bill ORDER BY time DESC");

               // The statement is closed in the finally block whether the rows are read fully or
               // an exception escapes.
               try {
                   // Each lookup throws when its column is missing from the result, so a schema
                   // mismatch fails before any row is read.
                   int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                   int _columnIndexOfTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template");
                   int _columnIndexOfPredictInAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preOrder");
                   int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                   int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                   int _columnIndexOfOriginCurrencyMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moneyNum");
                   int _columnIndexOfOriginCurrencyCodeMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherMoney");
                   int _columnIndexOfTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCategory");
                   int _columnIndexOfIconResIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondCategory");
                   int _columnIndexOfRemarkText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                   int _columnIndexOfImageIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
                   int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ledgerId");
                   int _columnIndexOfAssetAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                   int _columnIndexOfFromAssetAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromAccountId");
                   int _columnIndexOfToAssetAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toAccountId");
                   int _columnIndexOfRelevantBillId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billLink");
                   int _columnIndexOfOriginCurrencyRefundTotalMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReturnMoneyNum");
                   int _columnIndexOfOriginCurrencyPrincipalMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnMoneyNum");
                   int _columnIndexOfOriginCurrencyServiceMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moreReturnMoneyNum");
                   int _columnIndexOfOtherCurrencyRefundTotalMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReturnOtherMoneyNum");
                   int _columnIndexOfDebtorInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lendBorrowPeople");
                   int _columnIndexOfIsSettled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lendBorrowEnded");
                   int _columnIndexOfOnBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeBudget");
                   int _columnIndexOfInInsightsMate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeExpInc");
                   int _columnIndexOfIsCreditSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claiming");
                   int _columnIndexOfCreditPayMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditDuration");
                   int _columnIndexOfFromPeriodicTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recurringTaskId");
                   int _columnIndexOfAutoRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoNewBill");
                   int _columnIndexOfImportIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importKey");
                   int _columnIndexOfFromYueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveMoneyId");
                   int _columnIndexOfRefundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rebateId");
                   int _columnIndexOfOriginalBillId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rebateLink");
                   int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                   int _columnIndexOfOriginCurrencyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
                   int _columnIndexOfOriginCurrencyRateHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRatesHash");
                   int _columnIndexOfInstallmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "istlmt_installmentId");
                   int _columnIndexOfTotalInstallments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "istlmt_totalCount");
                   int _columnIndexOfCurrentInstallment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "istlmt_count");
                   int _columnIndexOfImplicitRecognizeExpenseNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "istlmt_futureIncludeExp");
                   int _columnIndexOfImplicitRecognizeAssetNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "istlmt_futureIncludeAsset");
                   List<Bill> _result = new ArrayList<Bill>();
                   // Each step moves to the next row; an empty table returns an empty list.
                   while (_stmt.step()) {
                       final long _tmpId = (long) _stmt.getLong(_columnIndexOfId);
                       final int _tmpTemplate;
                       _tmpTemplate = (int) _stmt.getLong(_columnIndexOfTemplate);
                       final boolean _tmpPredictInAdvance;
                       // Integer flags become true for any nonzero value, so a stored 2 reads as
                       // true.
                       _tmpPredictInAdvance = ((int) _stmt.getLong(_columnIndexOfPredictInAdvance)) != 0;
                       final int _tmpType;
                       _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                       final long _tmpTime;
                       _tmpTime = _stmt.getLong(_columnIndexOfTime);
                       final String _tmpOriginCurrencyMate;
                       _tmpOriginCurrencyMate = _stmt.getText(_columnIndexOfOriginCurrencyMate);
                       final String _tmpOriginCurrencyCodeMate;
                       if (_stmt.isNull(_columnIndexOfOriginCurrencyCodeMate)) {
                           _tmpOriginCurrencyCodeMate = null;
                       } else {
                           _tmpOriginCurrencyCodeMate = _stmt.getText(_columnIndexOfOriginCurrencyCodeMate);
                       }
                       final AccountHeader _tmpOtherCurrencyMate;
                       // The type converter runs only for non-null text; a NULL column leaves this
                       // value null.
                       if (_tmpOriginCurrencyCodeMate == null) {
                           _tmpOtherCurrencyMate = null;
                       } else {
                           _tmpOtherCurrencyMate = repoInstance.typeConverters.toAccountHeader(_tmpOriginCurrencyCodeMate);
                       }
                       final String _tmpTypeNameId;
                       _tmpTypeNameId = _stmt.getText(_columnIndexOfTypeNameId);
                       final String _tmpIconResIdx;
                       _tmpIconResIdx = _stmt.getText(_columnIndexOfIconResIdx);
                       final String _tmpRemarkText;
                       _tmpRemarkText = _stmt.getText(_columnIndexOfRemarkText);
                       final String _tmpImageIds;
                       if (_stmt.isNull(_columnIndexOfImageIds)) {
                           _tmpImageIds = null;
                       } else {
                           _tmpImageIds = _stmt.getText(_columnIndexOfImageIds);
                       }
                       final List<String> _tmpImageIds_1;
                       if (_tmpImageIds == null) {
                           _tmpImageIds_1 = null;
                       } else if (_tmpImageIds.length() == 0 || _tmpImageIds.equals("null")) {
                           _tmpImageIds_1 = CollectionsKt.emptyList();
                       } else {
                           // The image list is stored as JSON; unreadable text gives an empty list.
                           List<String> _tmpParsedImageIds;
                           try {
                               // Text such as ["a","b"] decodes to a two-element list of a and b.
                               _tmpParsedImageIds = (List<String>) AppUtils.get().decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), _tmpImageIds);
                           } catch (Throwable e) {
                               _tmpParsedImageIds = CollectionsKt.emptyList();
                           }
                           _tmpImageIds_1 = _tmpParsedImageIds;
                       }
                       final long _tmpBookId;
                       _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
                       final long _tmpAssetAccountId;
                       _tmpAssetAccountId = _stmt.getLong(_columnIndexOfAssetAccountId);
                       final long _tmpFromAssetAccountId;
                       _tmpFromAssetAccountId = _stmt.getLong(_columnIndexOfFromAssetAccountId);
                       final long _tmpToAssetAccountId;
                       _tmpToAssetAccountId = _stmt.getLong(_columnIndexOfToAssetAccountId);
                       final String _tmpRelevantBillId;
                       _tmpRelevantBillId = _stmt.getText(_columnIndexOfRelevantBillId);
                       final String _tmpOriginCurrencyRefundTotalMate;
                       _tmpOriginCurrencyRefundTotalMate = _stmt.getText(_columnIndexOfOriginCurrencyRefundTotalMate);
                       final String _tmpOriginCurrencyPrincipalMate;
                       _tmpOriginCurrencyPrincipalMate = _stmt.getText(_columnIndexOfOriginCurrencyPrincipalMate);
                       final String _tmpOriginCurrencyServiceMate;
                       _tmpOriginCurrencyServiceMate = _stmt.getText(_columnIndexOfOriginCurrencyServiceMate);
                       final String _tmpOtherCurrencyRefundTotalMate;
                       _tmpOtherCurrencyRefundTotalMate = _stmt.getText(_columnIndexOfOtherCurrencyRefundTotalMate);
                       final String _tmpDebtorInfo;
                       _tmpDebtorInfo = _stmt.getText(_columnIndexOfDebtorInfo);
                       final boolean _tmpIsSettled;
                       _tmpIsSettled = ((int) _stmt.getLong(_columnIndexOfIsSettled)) != 0;
                       final boolean _tmpOnBudget;
                       _tmpOnBudget = ((int) _stmt.getLong(_columnIndexOfOnBudget)) != 0;
                       final boolean _tmpInInsightsMate;
                       _tmpInInsightsMate = ((int) _stmt.getLong(_columnIndexOfInInsightsMate)) != 0;
                       final boolean _tmpIsCreditSpend;
                       _tmpIsCreditSpend = ((int) _stmt.getLong(_columnIndexOfIsCreditSpend)) != 0;
                       final String _tmpCreditPayMeta;
                       _tmpCreditPayMeta = _stmt.getText(_columnIndexOfCreditPayMeta);
                       final long _tmpFromPeriodicTaskId;
                       _tmpFromPeriodicTaskId = _stmt.getLong(_columnIndexOfFromPeriodicTaskId);
                       final int _tmpAutoRecord;
                       _tmpAutoRecord = (int) _stmt.getLong(_columnIndexOfAutoRecord);
                       final String _tmpImportIdx;
                       _tmpImportIdx = _stmt.getText(_columnIndexOfImportIdx);
                       final long _tmpFromYueId;
                       _tmpFromYueId = _stmt.getLong(_columnIndexOfFromYueId);
                       final long _tmpRefundId;
                       _tmpRefundId = _stmt.getLong(_columnIndexOfRefundId);
                       final String _tmpOriginalBillId;
                       _tmpOriginalBillId = _stmt.getText(_columnIndexOfOriginalBillId);
                       // Currency2 is built from three columns: code, exchangeRate and
                       // exchangeRatesHash.
                       final Currency2 _result_tmpOriginCurrencyRate;
                       final String _tmpOriginCurrencyRate;
                       _tmpOriginCurrencyRate = _stmt.getText(_columnIndexOfCurrencyCode);
                       final String _tmpOriginCurrencyRate_1;
                       _tmpOriginCurrencyRate_1 = _stmt.getText(_columnIndexOfOriginCurrencyRate);
                       final int _tmpOriginCurrencyRateHash;
                       _tmpOriginCurrencyRateHash = (int) _stmt.getLong(_columnIndexOfOriginCurrencyRateHash);
                       _result_tmpOriginCurrencyRate = new Currency2(_tmpOriginCurrencyRate, _tmpOriginCurrencyRate_1, _tmpOriginCurrencyRateHash);
                       // Installment details are gathered from the five istlmt_ columns into one
                       // InstallmentInfo.
                       final InstallmentInfo _result_tmpInstallmentId;
                       final long _tmpInstallmentId;
                       _tmpInstallmentId = _stmt.getLong(_columnIndexOfInstallmentId);
                       final int _tmpTotalInstallments;
                       _tmpTotalInstallments = (int) _stmt.getLong(_columnIndexOfTotalInstallments);
                       final int _tmpCurrentInstallment;
                       _tmpCurrentInstallment = (int) _stmt.getLong(_columnIndexOfCurrentInstallment);
                       final boolean _tmpImplicitRecognizeExpenseNext;
                       _tmpImplicitRecognizeExpenseNext = ((int) _stmt.getLong(_columnIndexOfImplicitRecognizeExpenseNext)) != 0;
                       final boolean _tmpImplicitRecognizeAssetNext;
                       _tmpImplicitRecognizeAssetNext = ((int) _stmt.getLong(_columnIndexOfImplicitRecognizeAssetNext)) != 0;
                       _result_tmpInstallmentId = new InstallmentInfo(_tmpInstallmentId, _tmpTotalInstallments, _tmpCurrentInstallment, _tmpImplicitRecognizeExpenseNext, _tmpImplicitRecognizeAssetNext);
                       // Arguments are positional and must follow the Bill constructor: the
                       // rate goes sixth, and the installment info is passed before rebateId and
                       // rebateLink, out of query column order.
                       final Bill _item = new Bill(_tmpId, _tmpTemplate, _tmpPredictInAdvance, _tmpType, _tmpTime, _result_tmpOriginCurrencyRate, _tmpOriginCurrencyMate, _tmpOtherCurrencyMate, _tmpTypeNameId, _tmpIconResIdx, _tmpRemarkText, _tmpImageIds_1, _tmpBookId, _tmpAssetAccountId, _tmpFromAssetAccountId, _tmpToAssetAccountId, _tmpRelevantBillId, _tmpOriginCurrencyRefundTotalMate, _tmpOriginCurrencyPrincipalMate, _tmpOriginCurrencyServiceMate, _tmpOtherCurrencyRefundTotalMate, _tmpDebtorInfo, _tmpIsSettled, _tmpOnBudget, _tmpInInsightsMate, _tmpIsCreditSpend, _tmpCreditPayMeta, _tmpFromPeriodicTaskId, _tmpAutoRecord, _tmpImportIdx, _tmpFromYueId, _result_tmpInstallmentId, _tmpRefundId, _tmpOriginalBillId);
                       // Rows are added in query order, so the list stays sorted by time, newest
                       // first.
                       _result.add(_item);
                   }
                   return _result;
               } finally {
                   _stmt.close();
               }
           }


           case 18:{

               var this_=(AbstractCollection) funcTarget;

               var theValue=arg;

               // An element equal to the collection itself is shown as "(this Collection)", which
               // keeps printing from recursing into itself; any other value, null included, goes
               // through String.valueOf.
               if(theValue==this_) theValue="(this Collection)";
               return String.valueOf(theValue);

           }

           case 19:{
               var dict=(Map)funcTarget;
               var key=( String )arg;
               // A null key throws NullPointerException before the map is consulted.
               Objects.requireNonNull(key);
              // Absent keys count as 0; with a map of {"a"=3}, key "a" gives 3 and key "b" gives
              // 0. Stored values must be Numbers.
              return ((Number) dict.getOrDefault(key,(Integer)0)).intValue();

           }

           case 20:{

               // Puts the bill's id and an edit-or-copy flag of true into the Bundle argument.
               Bill instance=(Bill) funcTarget;

               ((Bundle)arg).putLong("key_bill_id", instance.id);
               ((Bundle)arg).putBoolean("key_edit_or_copy", true);
               return unit;



           }
           case 21:{

               DetailItem instance=(DetailItem) funcTarget;

               // The items are kept in a static field, shared by every caller and overwritten on
               // each run of this branch.
               ItemOptions.pendingItems = instance.items;

               // The tag joins both names with an underscore; firstName Food and secondName Lunch
               // give "Food_Lunch".
               String billTag=instance.firstName+"_"+instance.secondName;
               // Only the tag is taken from the item; the other arguments are fixed constants, and
               // the encoded options are stored in the Intent argument.
               ItemOptions args=new ItemOptions(0L,0L,0L,0,0,null,null,0L,0,billTag,0,null,false,null,false,130031);
               ((Intent)arg).putExtra("key_home_select_args",args.encode());


               return unit;





           }

           case 22:{

               // Leaves the fragment by popping its back stack through the helper.
               HomeHeaderFragment instance=(HomeHeaderFragment) funcTarget;
               ViewUtils.popBackStackSafely(instance);
               return unit;

           }

           case 23:{

               AuthSheetFragment instance=(AuthSheetFragment) funcTarget;


               // The prompt callback is built from the context of the TextView passed in.
               Context context = ((TextView)arg).getContext();
                  var  callback = new AuthPromptCallback(1, context);


               // The prompt is bound to the fragment captured as the target.
               BiometricPrompt launcher = new BiometricPrompt(instance, callback);

              try{
                  BiometricPrompt.PromptInfo.Builder o = new BiometricPrompt.PromptInfo.Builder();
                  // Title and subtitle fall back to an empty string through the helper.
                  String title = ViewUtils.getStringSafe(2131886837, "", new Object[0]);

                  o.setTitle(title);
                  String subtitle = ViewUtils.getStringSafe(2131886401, "", new Object[0]);

                  o.setSubtitle(subtitle);
                  // Confirmation after a passive match is turned off.
                  o.setConfirmationRequired(false);


                  // This flag decides which authenticator setting is used on each SDK branch
                  // below.
                  boolean allowed = ActionHelper.isAllowed(StartupProvider.current());

                  // Combined authenticator flags are only accepted above API 29.
                  if (Build.VERSION.SDK_INT > 29) {
                      if (allowed) {
                          o.setAllowedAuthenticators(32783);
                      } else {
                          o.setAllowedAuthenticators(32768);
                      }
                  } else if (allowed) {
                      o.setAllowedAuthenticators(15);
                  } else {
                      // On older SDKs without the flag, device credentials are enabled through the
                      // older setter.
                      o.setDeviceCredentialAllowed(true);
                  }

                  // Building the prompt info and starting authentication both run inside the try,
                  // so a failure in either ends the branch with Unit.
                  BiometricPrompt.PromptInfo launchDl = o.build();

                  launcher.authenticate(launchDl);
              } catch (Throwable e)

              {
                  // A prompt that cannot be shown is ignored.
              }

              return unit;


           }
           case 24:{

               RebateListFragment instance=(RebateListFragment) funcTarget;

               instance.binding.recyclerView.e0(0);

               return unit;
           }

           case 25:{
               BillReference instace=(BillReference) funcTarget;

                // The saving-money bill id takes precedence and only positive ids are written;
                // saveMoneyBillId 7 with billId 3 writes only key_save_money_bill_id = 7, and if
                // both are 0 or less the Bundle is left as it was.
                if(instace.saveMoneyBillId>0){
                    ((Bundle)arg).putLong("key_save_money_bill_id", instace.saveMoneyBillId);
                }else if(instace.billId>0) ((Bundle)arg).putLong("key_bill_id", instace.billId);

                return unit;


           }

           case 26:{
              HomeTabFragment instance=(HomeTabFragment) funcTarget;
              // Same back-stack pop as case 22, for a different fragment type.
              ViewUtils.popBackStackSafely(instance);
              return unit;
           }

           case 27:{

              // The bill's link is put into the Intent argument under the key_web_title extra.
              BillItem2 instance1=(BillItem2) funcTarget;
              ((Intent)arg).putExtra("key_web_title",instance1.getBillLink());

              return unit;

           }

           case 28:{

              FragmentHost host=(FragmentHost) funcTarget;

              TextView view=(TextView)arg;

              var dialog = new AmountInputFragment();
              Object tag = view.getTag();
              // Only a Long tag is used; a tag of Integer 5 or no tag at all makes the dialog
              // start from 1.
              Long tagValue = tag instanceof Long ? (Long) tag : null;
              long initialValue = tagValue != null ? tagValue.longValue() : 1L;

              // The dialog is shown on the captured host, with a ViewTagSetter built from the same
              // view as its last argument.
              dialog.showWithParams(host, false, false, false, initialValue, new ViewTagSetter(view, 0));
                  return unit;
           }

           default:{
               // Reached for every kind above 28 or below 0, with the argument expected to be a
               // view holder.
               var instance=(ItemListFragment) funcTarget;
               var holder=(com.drake.brv.BindingAdapter.BindingViewHolder) arg;

               // The row binding is created once by reflection and cached on the holder.
               ViewBinding binding = holder.viewBinding;
              // The binding is built by reflection only while holder.w is null; once stored it is
              // reused on every later bind of the same holder. If the factory method itself
              // throws, nothing is cached and its exception is rethrown; the next bind tries
              // again.
              if(binding==null){
                  try{

                      Class[] paramTypeList=new Class[1];
                      paramTypeList[0]=View.class;

                      // The static method a taking a View is looked up on ItemRadioBinding at each
                      // attempt.
                      Method method =ItemRadioBinding.class.getMethod("a",paramTypeList);

                      View itemView=holder.itemView;


                      Object[] argList=new Object[1];

                      argList[0]=itemView;

                      // The receiver is null because the method is static; its only argument is
                      // the holder's item view.
                      var temp  = method.invoke(null,argList);

                      // A result that is not an ItemRadioBinding becomes null, so nothing usable
                      // is cached and the next bind runs the lookup again.
                      binding=(ViewBinding)(temp instanceof ItemRadioBinding?temp:null);

                      holder.viewBinding=binding;
                  }
                  catch (InvocationTargetException e){
                      // The exception thrown inside the invoked method is rethrown unwrapped,
                      // without the reflection wrapper.
                      throw sneakyThrow(e.getCause());
                  }
                  catch (NoSuchMethodException | IllegalAccessException e){
                      throw sneakyThrow(e);
                  }
              }

              // A cached binding of another type is treated as absent, and the row is then left
              // unchanged.
              var binding2=(ItemRadioBinding)(binding instanceof ItemRadioBinding?binding:null);

              if(binding2!=null){
                  // The holder's item must be an AccountFolder; any other type throws
                  // ClassCastException here.
                  var itemItemTyped=(AccountFolder)holder.getModel();

                  // The folder's count is shown as plain decimal text.
                  String countText = String.valueOf(itemItemTyped.count);
                  binding2.label.setText(countText);

                  // The radio is visible only for the folder whose id equals the fragment's
                  // parentId; with parentId 4, folder 4 shows it and folder 5 hides it while
                  // keeping its space.
                  binding2.rbLedgerSelect.setVisibility(itemItemTyped.id!=instance.parentId? View.INVISIBLE: View.VISIBLE);

              }

             return unit;

           }



       }


    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so a checked exception passes out
        // without being declared; the declared return type only lets callers write throw, and no
        // value is ever returned.
        throw (T) thrown;
    }

}
