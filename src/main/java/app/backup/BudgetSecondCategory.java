/*
 * Models one second-level budget category: its bill type, name, budget string and exclusion flag,
 * plus display data (parent name, icon resource id, selection) and an expense value.
 * BudgetFirstCategory.getChildren reads excludeBudget, budgetNum and expenseNumF to decide which
 * children to show and how to order them. BudgetSecondCategorySerializer rebuilds instances
 * through the bitmask constructor.
 */
package app.backup;

import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetSecondCategory {
	public static final BudgetSecondCategoryCompanion Companion = new BudgetSecondCategoryCompanion();
	public final int billType;
	public final String secondCategory;
	public String budgetNum;
	/**
	 * When true, BudgetFirstCategory.getChildren hides this entry whatever its budget or expense.
	 */
	public boolean excludeBudget;
	public String firstCategory;
	public int icResId;
	public boolean selected;
	public double expenseNumF;

	/**
	 * Sets the non-identity fields to their defaults, then assigns the four given values.
	 */
	public BudgetSecondCategory(int i, String str, String str2, boolean z) {
		Intrinsics.checkNotNullParameter(str, "secondCategory");
		Intrinsics.checkNotNullParameter(str2, "budgetNum");
		this.excludeBudget = false;
		this.firstCategory = "";
		this.icResId = 0;
		this.selected = false;
		this.expenseNumF = 0.0d;
		this.billType = i;
		this.secondCategory = str;
		this.budgetNum = str2;
		this.excludeBudget = z;
	}

	// Bit 1 of i2 marks billType as taking its default value.
	public BudgetSecondCategory(String str, int i, int i2) {
		this((i2 & 1) != 0 ? 0 : i, str, "", false);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BudgetSecondCategory)) {
			return false;
		}
		BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) obj;
		int i = budgetSecondCategory.billType;
		if (this.billType != i) {
			return false;
		}
		if (!Intrinsics.areEqual(this.secondCategory, budgetSecondCategory.secondCategory)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.budgetNum, budgetSecondCategory.budgetNum)) {
			return false;
		}
		if (this.excludeBudget == budgetSecondCategory.excludeBudget) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the same four fields that equals uses.
		int combineHash = EnumUtils.combineHash(this.secondCategory, Integer.hashCode(this.billType) * 31, 31);
		return Boolean.hashCode(this.excludeBudget) + EnumUtils.combineHash(this.budgetNum, combineHash, 31);
	}

	@Override
	public final String toString() {
		return "";
	}

	// Deserialization constructor: fields whose bit is missing in i get their defaults.
	public BudgetSecondCategory(int i, int i2, String str, String str2, boolean z, String str3, int i3, boolean z2, double d) {
		if ((i & 1) == 0) {
			this.billType = 0;
		} else {
			this.billType = i2;
		}
		if ((i & 2) == 0) {
			this.secondCategory = "";
		} else {
			this.secondCategory = str;
		}
		if ((i & 4) == 0) {
			this.budgetNum = "";
		} else {
			this.budgetNum = str2;
		}
		if ((i & 8) == 0) {
			this.excludeBudget = false;
		} else {
			this.excludeBudget = z;
		}
		if ((i & 16) == 0) {
			this.firstCategory = "";
		} else {
			this.firstCategory = str3;
		}
		if ((i & 32) == 0) {
			this.icResId = 0;
		} else {
			this.icResId = i3;
		}
		if ((i & 64) == 0) {
			this.selected = false;
		} else {
			this.selected = z2;
		}
		if ((i & 128) == 0) {
			this.expenseNumF = 0.0d;
		} else {
			this.expenseNumF = d;
		}
	}
}
