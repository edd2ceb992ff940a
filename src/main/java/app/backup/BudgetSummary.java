/*
 * Holds a budget-period summary: an id, a date-time string, the total budget as text and the
 * first-level categories, plus mutable sortType, updateTime and expenseNumF. Equality and hashing
 * use only id, dateTime, totalNum and categories, and getUsedPercent combines totalNum with
 * expenseNumF. copy and the default-mask constructor both go through the four-argument
 * constructor, so they leave sortType, updateTime and expenseNumF at 0. The deserialization
 * constructor restores all seven fields from a presence mask.
 */
package app.backup;

import app.background.AppUtils;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetSummary {
	public static final BudgetSummaryCompanion Companion = new BudgetSummaryCompanion();
	public final long id;
	public final String dateTime;
	public String totalNum;
	public List<BudgetFirstCategory> categories;
	public long sortType;
	public long updateTime;
	public double expenseNumF;
	/**
	 * Slot 3 serializes categories as a list of BudgetFirstCategory; the other slots are null.
	 */
	public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(BudgetFirstCategorySerializer.INSTANCE), null, null, null};

	public BudgetSummary(long id, String dateTime, String totalNum, List categories) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		Intrinsics.checkNotNullParameter(totalNum, "totalNum");
		Intrinsics.checkNotNullParameter(categories, "categories");
		this.sortType = 0L;
		this.expenseNumF = 0.0;
		this.id = id;
		this.dateTime = dateTime;
		this.totalNum = totalNum;
		this.categories = categories;
	}

	// Bits of i mark the parameters that take their default values.
	public BudgetSummary(long j, String str, List list, int i) {
		this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? "" : str, "", (i & 8) != 0 ? EmptyList.INSTANCE : list);
	}

	/**
	 * Keeps id and totalNum from the source; bit 2 keeps its dateTime instead of str and bit 8
	 * keeps its categories instead of arrayList. sortType, updateTime and expenseNumF are not
	 * carried over.
	 */
	public static BudgetSummary copy(BudgetSummary budgetSummary, String str, ArrayList arrayList, int i) {
		long j = budgetSummary.id;
		if ((i & 2) != 0) {
			str = budgetSummary.dateTime;
		}
		String str2 = budgetSummary.totalNum;
		List list = arrayList;
		if ((i & 8) != 0) {
			list = budgetSummary.categories;
		}
		budgetSummary.getClass();
		Intrinsics.checkNotNullParameter(str, "dateTime");
		Intrinsics.checkNotNullParameter(str2, "totalNum");
		Intrinsics.checkNotNullParameter(list, "categories");
		return new BudgetSummary(j, str, str2, list);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BudgetSummary)) {
			return false;
		}
		BudgetSummary budgetSummary = (BudgetSummary) obj;
		long j = budgetSummary.id;
		if (this.id != j) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dateTime, budgetSummary.dateTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.totalNum, budgetSummary.totalNum)) {
			return false;
		}
		if (Intrinsics.areEqual(this.categories, budgetSummary.categories)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes id, dateTime, totalNum and categories, matching equals.
		int combineHash = EnumUtils.combineHash(this.dateTime, Long.hashCode(this.id) * 31, 31);
		return this.categories.hashCode() + EnumUtils.combineHash(this.totalNum, combineHash, 31);
	}

	@Override
	public final String toString() {
		return "";
	}

	// Share of the budget still left, in percent; 0 when there is no positive budget.
	public final float getUsedPercent() {
		// Example: totalNum "1000" and expenseNumF 400 give 600 × 100 / 1000 = 60.0.
		double remaining = AppUtils.parseDoubleOrZero(totalNum) - expenseNumF;
		Double d = AppUtils.parseDoubleOrZero(totalNum);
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

	// Deserialization constructor: fields whose bit is missing in i get their defaults.
	public BudgetSummary(int i, long j, String str, String str2, List list, long j2, long j3, double d) {
		if ((i & 1) == 0) {
			this.id = 0L;
		} else {
			this.id = j;
		}
		if ((i & 2) == 0) {
			this.dateTime = "";
		} else {
			this.dateTime = str;
		}
		if ((i & 4) == 0) {
			this.totalNum = "";
		} else {
			this.totalNum = str2;
		}
		if ((i & 8) == 0) {
			this.categories = EmptyList.INSTANCE;
		} else {
			this.categories = list;
		}
		if ((i & 16) == 0) {
			this.sortType = 0L;
		} else {
			this.sortType = j2;
		}
		if ((i & 32) == 0) {
			this.updateTime = 0L;
		} else {
			this.updateTime = j3;
		}
		if ((i & 64) == 0) {
			this.expenseNumF = 0.0d;
		} else {
			this.expenseNumF = d;
		}
	}
}
