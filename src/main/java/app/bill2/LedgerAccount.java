/*
 * Pairs a ledger name with an account name as an immutable value, compared and hashed by both
 * names.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class LedgerAccount {
  public final String accountName;
  public final String ledgerName;

  /**
   * Takes the ledger name first, the reverse of the field declaration order.
   */
  public LedgerAccount(String ledgerName, String accountName) {
    Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
    Intrinsics.checkNotNullParameter(accountName, "accountName");
    this.ledgerName = ledgerName;
    this.accountName = accountName;
  }

  /**
   * Builds a modified copy: mask bit 1 keeps the source's ledgerName and bit 2 keeps its
   * accountName in place of the passed values. Example: mask 2 with ledgerName "Home" gives an
   * account with the same account name under ledger "Home".
   */
  public static LedgerAccount copy$default(LedgerAccount account, String ledgerName, String accountName, int mask) {
    if((mask & 1) != 0) {
      ledgerName = account.ledgerName;
    }

    if((mask & 2) != 0) {
      accountName = account.accountName;
    }
    Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
    Intrinsics.checkNotNullParameter(accountName, "accountName");
    return new LedgerAccount(ledgerName, accountName);
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof LedgerAccount)) {
      return false;
    } else {
      String otherLedgerName = ((LedgerAccount)obj).ledgerName;
      if(!Intrinsics.areEqual(this.ledgerName, otherLedgerName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.accountName, ((LedgerAccount)obj).accountName)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.ledgerName.hashCode() * 31 + this.accountName.hashCode();
  }

  @Override
  public final String toString() {
    return "";
  }
}
