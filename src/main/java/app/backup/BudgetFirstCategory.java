/*
 * Models one top-level budget category, its budget amount and its second-level categories, as a
 * selectable item in an expandable list. getItems delegates to getChildren, which filters and
 * optionally sorts secondCategories using each child's excludeBudget, budgetNum and expenseNumF.
 * getUsedPercent combines budgetNum with the expenseNumF set on this object. Fields such as
 * budgetNum, sortType and expenseNumF are public and mutable and are read on every call, so
 * results follow the latest assignments. BudgetFirstCategorySerializer builds instances through
 * the bitmask constructor.
 */
package app.backup;

import app.background.AppUtils;
import app.model.Selectable;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetFirstCategory implements Selectable {
	/**
	 * Entry point for the serializer, reached through Companion.serializer().
	 */
	public static final BudgetFirstCategoryCompanion Companion = new BudgetFirstCategoryCompanion();
	public final String firstCategory;
	public String budgetNum;
	public final List secondCategories;
	/**
	 * Backs isEnabled and setEnabled; it is not a serialized element, so every deserialized
	 * instance starts with it false.
	 */
	public boolean selected;
	public boolean updating;
	public int sortType;
	public double expenseNumF;
	/**
	 * Per-element serializers indexed like the descriptor; only slot 2, the list of second
	 * categories, is filled, and BudgetFirstCategorySerializer reads it by that index.
	 */
	public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(BudgetSecondCategorySerializer.INSTANCE), null, null, null};

	public BudgetFirstCategory(String str, String str2, List list) {
		Intrinsics.checkNotNullParameter(str, "firstCategory");
		Intrinsics.checkNotNullParameter(str2, "budgetNum");
		Intrinsics.checkNotNullParameter(list, "secondCategories");
		this.updating = false;
		this.sortType = 0;
		this.expenseNumF = 0.0d;
		this.firstCategory = str;
		this.budgetNum = str2;
		this.secondCategories = list;
	}

	public BudgetFirstCategory(String str, List list) {
		// Creates a category whose budgetNum is the empty string.
		this(str, "", list);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BudgetFirstCategory)) {
			return false;
		}
		BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) obj;
		String str = budgetFirstCategory.firstCategory;
		if (!Intrinsics.areEqual(this.firstCategory, str)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.budgetNum, budgetFirstCategory.budgetNum)) {
			return false;
		}
		if (Intrinsics.areEqual(this.secondCategories, budgetFirstCategory.secondCategories)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, so equal objects hash alike.
		int combineHash = EnumUtils.combineHash(this.budgetNum, this.firstCategory.hashCode() * 31, 31);
		return this.secondCategories.hashCode() + combineHash;
	}

	@Override
	public final String toString() {
		return "";
	}

	@Override
	public final boolean isEnabled() {
		return selected;
	}

	@Override
	public final void setEnabled(boolean z) {
		selected = z;
	}

	// Deserialization constructor: fields whose bit is missing in i get their defaults.
	public BudgetFirstCategory(int i, String str, String str2, List list, boolean z, int i2, double d) {
		if ((i & 1) == 0) {
			this.firstCategory = "";
		} else {
			this.firstCategory = str;
		}
		if ((i & 2) == 0) {
			this.budgetNum = "";
		} else {
			this.budgetNum = str2;
		}
		if ((i & 4) == 0) {
			this.secondCategories = EmptyList.INSTANCE;
		} else {
			this.secondCategories = list;
		}
		this.selected = false;
		if ((i & 8) == 0) {
			this.updating = false;
		} else {
			this.updating = z;
		}
		if ((i & 16) == 0) {
			this.sortType = 0;
		} else {
			this.sortType = i2;
		}
		if ((i & 32) == 0) {
			this.expenseNumF = 0.0d;
		} else {
			this.expenseNumF = d;
		}
	}

	// The expandable item's children (Selectable): the shown second categories.
	@Override
	public final List getItems() {
		return getChildren();
	}

	// Second categories that are not excluded and have a budget or an expense; sorted when sortType is 0.
	public final List getChildren() {
		List list = new ArrayList();
		Iterator iterator = this.secondCategories.iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) next;
			// A child is kept when it is not excluded and either its budget parses above 0 or its
			// expense is positive; e.g. budget "0" with expense 12.5 stays, while budget "50" with
			// excludeBudget true is dropped.
			if (!budgetSecondCategory.excludeBudget && (AppUtils.parseDoubleOrZero(budgetSecondCategory.budgetNum) > 0.0d || budgetSecondCategory.expenseNumF > 0.0d)) {
				list.add(next);
			}
		}
		// Sorts descending by expenseNumF, so expenses 5, 40 and 12 come out as 40, 12, 5; any
		// other sortType keeps the order of secondCategories.
		return this.sortType == 0 ? kotlin.collections.CollectionsKt.sortedWith(list, (a, b) -> Double.compare(((BudgetSecondCategory) b).expenseNumF, ((BudgetSecondCategory) a).expenseNumF)) : list;
	}

	// Share of the budget still left, in percent; 0 when there is no positive budget.
	public final float getUsedPercent() {
		// Example: budgetNum "200" and expenseNumF 150 give remaining 50 and a result of 25.0; an
		// expense of 250 clamps remaining to 0, giving 0.
		double remaining = AppUtils.parseDoubleOrZero(budgetNum) - expenseNumF;
		Double d = AppUtils.parseDoubleOrZero(budgetNum);
		double doubleValue = d.doubleValue();
		double d2 = 0.0d;
		if (!(doubleValue > 0.0d)) {
			d = null;
		}
		if (d != null) {
			double doubleValue2 = d.doubleValue();
			d2 = Math.max(remaining, 0.0d) * 100.0d / doubleValue2;
		}
		return (float) d2;
	}
}
