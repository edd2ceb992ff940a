/*
 * Shows the detail screen for one bill. onCreate looks up every required child view and throws a
 * NullPointerException naming the first one missing. It then reads the bill id and the save-money
 * bill id from the Intent, and finishes at once when both are zero. A positive bill id starts a
 * BillLoader coroutine on the CacheViewModel, and the view model's readonlyState is collected
 * through BillDetailStateCollector. renderBill and bindSummary push a BillRecord into the views,
 * and a BillEvent observer on the shared EventViewModel runs BillDetailReload. Every method that
 * reads binding needs onCreate to have assigned it first, and throws otherwise.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;





import coroutines.CoroutineHelper;
import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;



import app.ui2.BaseActivity;
import app.ui2.DataGetter;

import app.ui3.BillItemCard;
import app.ui3.CardTextView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;


import app.account.Account2;

import app.account2.AccountRepository;

import app.ui.binding.ActionCallback;
import app.ui.binding.ScreenBinding2;
import app.ui.binding.SevenTextBinding;


import app.background.AppUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import app.bill2.BillRecord;

import viewmodels.BillLoader;
import app.sync2.CacheViewModel;

import app.coroutines.EventViewModel;

import app.events.BillEvent;

import androidx.core.graphics.Insets;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the view binding, the two ids taken from the launching Intent and a lazily resolved
 * CacheViewModel. Both ids stay 0 when their extras are absent.
 */
public final class BillDetailActivity extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Stays null until onCreate has found every view. Each reader checks it and throws Kotlin's
	 * uninitialized-property exception, naming "binding", rather than failing later with a bare
	 * NullPointerException.
	 */
	public ScreenBinding2 binding;

	/**
	 * Read from the "key_bill_id" extra. A positive value makes onCreate load the bill, and it
	 * takes precedence over saveMoneyBillId.
	 */
	public long billId;

	/**
	 * Read from the "key_save_money_bill_id" extra. When it is positive, renderBill overwrites the
	 * title, label and category texts and hides four rows of the item card.
	 */
	public long saveMoneyBillId;

	/**
	 * Nothing is created until getValue is first called through getViewModel. After that the same
	 * CacheViewModel instance is returned.
	 */
	public final ViewModelLazy viewModel;

	public BillDetailActivity() {
		DataGetter dataGetter = new DataGetter(this, 0);
		KClass kClassA = Reflection.getOrCreateKotlinClass(CacheViewModel.class);
		DataGetter dataGetter2 = new DataGetter(this, 1);
		DataGetter dataGetter3 = new DataGetter(this, 2);
		// Following the androidx ViewModelLazy argument order, the getter built with 1 supplies
		// the ViewModelStore, the one built with 0 the factory and the one built with 2 the
		// creation extras.
		this.viewModel = new ViewModelLazy(kClassA, dataGetter2, dataGetter, dataGetter3);
	}

	/**
	 * Static so it can be passed as a callback with the activity as an argument. Every visibility
	 * written here is either VISIBLE or GONE. thirdButton is hidden first and shown again
	 * only for outflow bills.
	 */
	public static final void renderBill(BillDetailActivity billDetailActivity, BillRecord it) {
		// Reads the binding, so it must not run before onCreate has assigned it.
		ScreenBinding2 binding = billDetailActivity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		CardTextView thirdButton5 = binding.thirdButton;
		thirdButton5.setVisibility(View.GONE);
		int categoryType = it.categoryType;
		CardTextView fourthButton = binding.fourthButton;
		View secondButton = binding.secondButton;
		View fifthButton = binding.fifthButton;
		View rowSeven = binding.rowSeven;
		int categoryType2 = it.categoryType;
		// Category type 0 decides the row from the record's deleted and credit-due flags. Every
		// other type decides it only from isOutflow. For example, a type-0 record that is not
		// deleted and not credit-due shows rowSeven along with the refund and claim buttons.
		if (categoryType == 0) {
			// the edit row is only offered for bills that are neither deleted nor credit-due
			if (!it.isDeleted) {
				boolean creditDue = it.isCreditDue();
				if (!creditDue) {
					rowSeven.setVisibility(View.VISIBLE);
				} else {
					rowSeven.setVisibility(View.GONE);
				}
			} else {
				rowSeven.setVisibility(View.GONE);
			}
			// Buttons are changed and listeners attached only when the row ended up visible. If it
			// is gone, fifthButton, secondButton and fourthButton keep whatever visibility they
			// already had.
			if (rowSeven.getVisibility() == View.VISIBLE) {
				fifthButton.setVisibility(View.VISIBLE);
				secondButton.setVisibility(View.VISIBLE);
				fourthButton.setVisibility(View.GONE);
				// The refund and claim buttons open the refund / claim sheet over the detail.
				ViewUtils.setThrottledClickListener(fifthButton, new app.bill.ui2.BillDetailRefundClaim(billDetailActivity, true));
				// The same listener class serves both buttons: it is built with true for
				// fifthButton and false for secondButton.
				ViewUtils.setThrottledClickListener(secondButton, new app.bill.ui2.BillDetailRefundClaim(billDetailActivity, false));
			}
		} else {
			// For non-zero types, an outflow record shows the row with fourthButton and
			// thirdButton in place of the two refund/claim buttons. Any other record hides the
			// whole row.
			boolean outflow = it.isOutflow();
			if (outflow) {
				rowSeven.setVisibility(View.VISIBLE);
				fifthButton.setVisibility(View.GONE);
				secondButton.setVisibility(View.GONE);
				fourthButton.setVisibility(View.VISIBLE);
				int type;
				// Maps the category type to the code passed to getStatusText. Type 5 gives 6, type
				// 7 gives 8, and any other outflow type, for example 3, gives -1.
				if (categoryType2 != 5) {
					if (categoryType2 != 7) {
						type = -1;
					} else {
						type = 8;
					}
				} else {
					type = 6;
				}
				fourthButton.setText(ViewUtils.getStatusText(type));
				thirdButton5.setVisibility(View.VISIBLE);
				boolean excluded = it.isExcluded;
				int drawable;
				// A single excluded flag picks both the background theme attribute and the text of
				// thirdButton, so the colour and the text always switch together.
				if (excluded) {
					drawable = 2130969971;
				} else {
					drawable = 2130969974;
				}
				int theme = ViewUtils.resolveThemeAttr(drawable, android.R.color.transparent);
				thirdButton5.setCardBackgroundColor(ViewUtils.getColorCompat(theme, 100));
				thirdButton5.setText(ViewUtils.getStringSafe(excluded ? 2131886273 : 2131886209, "", new Object[0]));
			} else {
				rowSeven.setVisibility(View.GONE);
			}
		}
		BillItemCard itemBinding = binding.leftPanel;
		// Binds the record into the left item card first. The later lines then change views inside
		// that card's binding, so they override what bind wrote.
		itemBinding.bind(it, false);
		ActionCallback itemBinding2 = itemBinding.getBinding();
		// The edit row's listener captures this exact record, so tapping it acts on the bill as
		// rendered now.
		ViewUtils.setThrottledClickListener(itemBinding2.editRow, new BillDetailCurrency(billDetailActivity, it));
		billDetailActivity.getViewModel().accountRepository.getValue();
		// Looks up the account by the record's exchangeRate value. A null result takes the else
		// branch and hides both duration views.
		Account2 account2 = AccountRepository.findAccount(it.exchangeRate);
		TextView noteText = itemBinding2.durationText;
		TextView noteLabel = itemBinding2.durationLabel;
		if (account2 != null && account2.type == 3) {
			noteLabel.setVisibility(View.VISIBLE);
			// A category type of 11 selects the first label and any other type the second. This
			// only happens for an account of type 3.
			noteLabel.setText(categoryType2 == 11 ? 2131886811 : 2131886801);
			noteText.setVisibility(View.VISIBLE);
			String output = it.creditDuration;
			// An empty creditDuration is replaced by a fixed fallback string, while any non-empty
			// value is shown as is. The length() call requires creditDuration to be non-null.
			noteText.setText(output.length() == 0 ? ViewUtils.getStringSafe(2131886165, "", new Object[0]) : output);
		} else {
			noteLabel.setVisibility(View.GONE);
			noteText.setVisibility(View.GONE);
		}
		// Runs last so its settings win over bind. In save-money mode the title and category both
		// show firstCategory, the label gets a fixed string, and the first, second, right and left
		// rows are hidden.
		if (billDetailActivity.saveMoneyBillId > 0L) {
			String firstCategory = it.firstCategory;
			itemBinding2.titleText.setText(firstCategory);
			String stringOrDefault = ViewUtils.getStringSafe(2131886991, "", new Object[0]);
			itemBinding2.labelText.setText(stringOrDefault);
			String firstCategory2 = it.firstCategory;
			itemBinding2.categoryText.setText(firstCategory2);
			itemBinding2.firstRow.setVisibility(View.GONE);
			itemBinding2.secondRow.setVisibility(View.GONE);
			itemBinding2.rightRow.setVisibility(View.GONE);
			itemBinding2.leftRow.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the seven text views of a summary binding from one record. Only textSeven depends on
	 * the record's kind, while the other six always take the same fields.
	 */
	public static void bindSummary(SevenTextBinding sevenTextBinding, BillRecord billRecord14) {
		sevenTextBinding.textSix.setText(CalendarUtils.formatDate(3, billRecord14.timestamp, null));
		String formattedAmount;
		// isTransferType is tested before isLendOut. A record that is both shows the formatted
		// moreReturnMoneyNum in textSeven, yet still gets the lend-out colour below. A record that
		// is neither shows an empty string.
		if (billRecord14.isTransferType()) {
			formattedAmount = AppUtils.format(billRecord14.moreReturnMoneyNum, true, null, true, 6);
		} else if (billRecord14.isLendOut()) {
			formattedAmount = billRecord14.getAccountName();
		} else {
			formattedAmount = "";
		}
		TextView tvRatioDelta2 = sevenTextBinding.textSeven;
		tvRatioDelta2.setText(formattedAmount);
		if (billRecord14.isLendOut()) {
			int amountAttr;
			// Only the sign decides the colour. An amount of 50.0 picks the first attribute, while
			// 0.0 or -20.0 picks the second.
			if (billRecord14.amount > 0.0) {
				amountAttr = 2130969970;
			} else {
				amountAttr = 2130969972;
			}
			tvRatioDelta2.setTextColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(amountAttr, android.R.color.transparent), 100));
		}
		sevenTextBinding.textTwo.setText(billRecord14.getFormattedAmount());
		sevenTextBinding.textFour.setText(billRecord14.getDateText());
		sevenTextBinding.textThree.setText(billRecord14.note);
		sevenTextBinding.textFive.setText(billRecord14.showTags);
		sevenTextBinding.textOne.setText(billRecord14.formatExchangeRate());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates with no parent and without attaching. The root is attached later through
		// setContentView, once every lookup has succeeded.
		View view = getLayoutInflater().inflate(2131492876, null, false);
		// id of the view that is checked next, reported if it is missing
		int missingId = 2131296393;
		AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296393);
		// Each lookup is guarded by the one before it, and missingId is set just before each
		// lookup. The first null therefore drops control out of all the nested ifs to the throw at
		// the end, which names that id.
		if (iconView != null) {
			missingId = 2131296401;
			CardTextView firstTextCard = (CardTextView) ViewBindings.findChildViewById(view, 2131296401);
			if (firstTextCard != null) {
				missingId = 2131296442;
				CardTextView secondTextCard = (CardTextView) ViewBindings.findChildViewById(view, 2131296442);
				if (secondTextCard != null) {
					missingId = 2131296460;
					TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296460);
					if (titleText != null) {
						missingId = 2131296507;
						CardView firstCard = (CardView) ViewBindings.findChildViewById(view, 2131296507);
						if (firstCard != null) {
							missingId = 2131296509;
							CardView secondCard = (CardView) ViewBindings.findChildViewById(view, 2131296509);
							if (secondCard != null) {
								missingId = 2131296518;
								CardTextView thirdTextCard = (CardTextView) ViewBindings.findChildViewById(view, 2131296518);
								if (thirdTextCard != null) {
									missingId = 2131296519;
									CardTextView fourthTextCard = (CardTextView) ViewBindings.findChildViewById(view, 2131296519);
									if (fourthTextCard != null) {
										missingId = 2131296564;
										CardTextView fifthTextCard = (CardTextView) ViewBindings.findChildViewById(view, 2131296564);
										if (fifthTextCard != null) {
											// The inflated root itself must be a RelativeLayout.
											// It becomes both the binding's root and the content
											// view.
											RelativeLayout rootLayout = (RelativeLayout) view;
											missingId = 2131296872;
											AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296872);
											if (firstIcon != null) {
												missingId = 2131296873;
												AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296873);
												if (secondIcon != null) {
													missingId = 2131296952;
													// This view, and several TextViews further down, are
													// only checked for presence and are not passed to
													// ScreenBinding2.
													if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296952) != null) {
														missingId = 2131296953;
														BillItemCard firstItemCard = (BillItemCard) ViewBindings.findChildViewById(view, 2131296953);
														if (firstItemCard != null) {
															missingId = 2131296987;
															LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296987);
															if (firstRow != null) {
																missingId = 2131297006;
																LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297006);
																if (secondRow != null) {
																	missingId = 2131297012;
																	LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297012);
																	if (thirdRow != null) {
																		missingId = 2131297025;
																		LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297025);
																		if (fourthRow != null) {
																			missingId = 2131297029;
																			LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297029);
																			if (fifthRow != null) {
																				missingId = 2131297030;
																				BillItemCard secondItemCard = (BillItemCard) ViewBindings.findChildViewById(view, 2131297030);
																				if (secondItemCard != null) {
																				missingId = 2131297040;
																				LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297040);
																				if (sixthRow != null) {
																				missingId = 2131297041;
																				LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297041);
																				if (seventhRow != null) {
																				missingId = 2131297242;
																				RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297242);
																				if (firstList != null) {
																				missingId = 2131297245;
																				RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297245);
																				if (secondList != null) {
																				missingId = 2131297247;
																				RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297247);
																				if (thirdList != null) {
																				missingId = 2131297248;
																				RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297248);
																				if (fourthList != null) {
																				missingId = 2131297370;
																				Space spacer = (Space) ViewBindings.findChildViewById(view, 2131297370);
																				if (spacer != null) {
																				missingId = 2131297592;
																				if ((TextView) ViewBindings.findChildViewById(view, 2131297592) != null) {
																				missingId = 2131297633;
																				TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297633);
																				if (firstText != null) {
																				missingId = 2131297634;
																				TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297634);
																				if (secondText != null) {
																				missingId = 2131297635;
																				TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297635);
																				if (thirdText != null) {
																				missingId = 2131297636;
																				TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297636);
																				if (fourthText != null) {
																				missingId = 2131297640;
																				if ((TextView) ViewBindings.findChildViewById(view, 2131297640) != null) {
																				missingId = 2131297657;
																				TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297657);
																				if (fifthText != null) {
																				missingId = 2131297658;
																				TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131297658);
																				if (sixthText != null) {
																				missingId = 2131297672;
																				if ((TextView) ViewBindings.findChildViewById(view, 2131297672) != null) {
																				missingId = 2131297711;
																				if ((TextView) ViewBindings.findChildViewById(view, 2131297711) != null) {
																				missingId = 2131297770;
																				TextView seventhText = (TextView) ViewBindings.findChildViewById(view, 2131297770);
																				if (seventhText != null) {
																				missingId = 2131297772;
																				TextView eighthText = (TextView) ViewBindings.findChildViewById(view, 2131297772);
																				if (eighthText != null) {
																				// Reached only when every lookup above returned a
																				// view. The binding is stored before setContentView
																				// and before any listener or collector is
																				// registered.
																				this.binding = new ScreenBinding2(rootLayout, iconView, firstTextCard, secondTextCard, titleText,
																						firstCard, secondCard, thirdTextCard, fourthTextCard, fifthTextCard, firstIcon,
																						secondIcon, firstItemCard, firstRow, secondRow, thirdRow,
																						fourthRow, fifthRow, secondItemCard, sixthRow, seventhRow,
																						firstList, secondList, thirdList, fourthList, spacer,
																						firstText, secondText, thirdText, fourthText, fifthText,
																						sixthText, seventhText, eighthText);
																				setContentView(rootLayout);
																				Intent intent36 = getIntent();
																				this.billId = intent36.getLongExtra("key_bill_id", 0L);
																				long longExtra = getIntent().getLongExtra("key_save_money_bill_id", 0L);
																				this.saveMoneyBillId = longExtra;
																				// Both extras default to 0 when missing. With
																				// neither id set, the activity finishes and returns
																				// before any listener, collector or loader is set
																				// up.
																				if (this.billId == 0L && longExtra == 0L) {
																				finish();
																				return;
																				}
																				ScreenBinding2 viewBinding17 = this.binding;
																				if (viewBinding17 == null) {
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																				}
																				BillDetailBack buttonClickListener2 = new BillDetailBack(this);
																				// The back icon gets a plain click listener. Edit
																				// and delete are routed through
																				// ViewUtils.setThrottledClickListener.
																				viewBinding17.iconView.setOnClickListener(buttonClickListener2);
																				ViewUtils.setThrottledClickListener(viewBinding17.firstButton, new BillDetailEdit(this));
																				ViewUtils.setThrottledClickListener(viewBinding17.titleView, new BillDetailDelete(this));

																				ScreenBinding2 viewBinding18 = this.binding;
																				if (viewBinding18 == null) {
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																				}

																				ScreenBinding2 viewBinding19 = this.binding;
																				if (viewBinding19 == null) {
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																				}

																				RecyclerView listFour = viewBinding17.listFour;
																				// All four lists are given the same layout manager
																				// setup, with the same argument 15.
																				AppUtils.setHoverLinearManager(listFour, 15);
																				RecyclerView listOne = viewBinding17.listOne;
																				AppUtils.setHoverLinearManager(listOne, 15);
																				RecyclerView listThree = viewBinding17.listThree;
																				AppUtils.setHoverLinearManager(listThree, 15);
																				RecyclerView listTwo = viewBinding17.listTwo;
																				AppUtils.setHoverLinearManager(listTwo, 15);
																				CacheViewModel stateViewModel = getViewModel();
																				BillDetailStateCollector screenUpdateLambda = new BillDetailStateCollector(this);
																				// Ties the collection of readonlyState to this
																				// activity's lifecycle. It is registered before the
																				// load below is launched.
																				ViewUtils.collectInLifecycle(stateViewModel.readonlyState, this, screenUpdateLambda);
																				// The two ids use else-if, so when both are positive
																				// only billId is loaded.
																				if (this.billId > 0L) {
																				CacheViewModel loaderViewModel = getViewModel();
																				long id = this.billId;
																				BillDetailFinish finishAction = new BillDetailFinish(this);
																				// BillLoader runs in viewModelScope. That scope is
																				// cancelled when the CacheViewModel is cleared, not
																				// when this activity instance is destroyed.
																				// BillDetailFinish is handed to the loader as an
																				// action it can invoke.
																				BuildersKt.launch(ViewModelKt.getViewModelScope(loaderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillLoader(loaderViewModel, id, finishAction, null));
																				// The refunds and claims linked to the bill.
																				app.bill.ui2.BillDetailReturns.load(this);
																				} else if (this.saveMoneyBillId > 0L) {
																				CacheViewModel loaderViewModel = getViewModel();
																				long id = this.saveMoneyBillId;
																				}
																				// re-render when a bill change event is posted
																				BillDetailReload changeHandler = new BillDetailReload(this);
																				MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
																				ViewModelStore store = getViewModelStore();
																				Factory factory = getDefaultViewModelProviderFactory();
																				// Resolves EventViewModel the way the default Kotlin
																				// lookup does, from this activity's store and
																				// default factory, under the DefaultKey prefix
																				// followed by the class's qualified name. Any other
																				// default lookup of EventViewModel in this store
																				// therefore shares the same instance and its events.
																				ViewModelProvider provider = new ViewModelProvider(store, factory, getDefaultViewModelCreationExtras());
																				KClass eventBusClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
																				String qualifiedName = eventBusClass.getQualifiedName();
																				// Local and anonymous classes have no qualified
																				// name, so no key can be built for them.
																				if (qualifiedName == null) {
																				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
																				}
																				((EventViewModel) provider.get(
																						"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), eventBusClass))
																						.observeEvent(this, BillEvent.class.getName(), dispatcher, changeHandler);
																				// Success returns here. Falling out of any of the
																				// nested ifs reaches the throw below instead.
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
									}
								}
							}
						}
					}
				}
			}
		}
		// Turns the last id assigned to missingId into its resource name for the exception
		// message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void configureInsets(Insets insets) {
		// Only the bottom inset is used: it becomes the spacer's bottom margin. The other sides
		// are ignored.
		ScreenBinding2 binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Space spacer = binding.spacer;
		ViewUtils.setBottomMarginCompat(spacer, insets.bottom);
	}

	public final CacheViewModel getViewModel() {
		// The first call makes the lazy create or fetch the CacheViewModel. Later calls return
		// that same instance.
		return (CacheViewModel) this.viewModel.getValue();
	}

	public final void showOptionsDialog(BillRecord billRecord) {
		int categoryType = billRecord.categoryType;
		// Only category types 3, 4, 6 and 8 reach the dialog. Any other type, for example 0,
		// returns without showing anything.
		if (categoryType != 3) {
			if (categoryType != 4) {
				if (categoryType != 6) {
					if (categoryType != 8) {
						return;
					}
				}
			}
		}
		// The title joins the status text for the category type and the formatted amount with a
		// single space.
		String title = ViewUtils.getStatusText(categoryType) + " " + billRecord.getFormattedAmount();
		MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
		dialogBuilder.setTitle(title);
		String firstOption = getString(2131886207);
		String secondOption = ViewUtils.getStringSafe(2131886201, "", new Object[0]);
		// The second item is coloured over its full length, from index 0 to secondOption.length().
		// The items get no click listener.
		dialogBuilder.setItems(new CharSequence[]{firstOption, ViewUtils.applyColorResSpan(2131099689, 0, secondOption.length(), secondOption)},
				null);
		dialogBuilder.setNegativeButton(2131886181, null);
		dialogBuilder.show();
	}
}
