/*
 * Converts ledger bills to and from ShareBill records, the serializable form used for sharing. On
 * export, toShareBill fills the common fields. exportBills then adds fields by bill type, such as
 * transfer targets, refund and return sub-bills, lend/borrow and card data, and exportInstalments
 * copies plan-wide values onto each period. On import, importShareFile copies the chosen file into
 * the cache, decrypts and unpacks it, and decodes each JSON file. It then passes the lists to
 * importBills, which builds bills through toBill and sets types, transfers, children and
 * instalment state. The ledger and account names in a file go through ImportResolver before its
 * bills are built, and all bills of one import get one shared tag.
 */
package app.datashare

import android.net.Uri
import android.os.Environment
import base.App
import category.CategoryNames
import category.categoryName
import common.Formats
import crypto.FileCrypto
import extra.ExtraTypes
import importer.ImportResolver
import java.io.File
import java.io.FileFilter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.account.Account2
import app.account.Bill
import app.account.Contact
import app.account.ExchangeRate
import model.ExtraField
import app.account.SyncState
import app.account.Account
import app.account2.AccountRepository
import repository.BillRepository
import repository.CardRepository
import app.account2.CurrencyRepository
import repository.InstalmentRepository
import repository.LedgerRepository
import app.sync.BillTagRepository as TagRepository
import util.BillCodes
import util.DateFormats

object LedgerShareImporter {
    /**
     * Folder under the public Documents directory that listExports reads.
     */
    val exportDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "DaakLedger")

    /**
     * Evaluated once, on first use; importShareFile passes its UTF-8 bytes through B2.d_2.n to
     * form the key given to FileCrypto.decrypt.
     */
    val sharePassword: String by lazy { "SHARE_PASSWORD_PLACEHOLDER" }

    /**
     * Accepts only regular files, so subfolders unpacked into the share folder are not decoded.
     */
    private val shareFileFilter = FileFilter { file -> file.isFile }

    /**
     * Returns null when no bill has period index 0 or its plan id has no stored plan; otherwise
     * returns one ShareBill per period with an index above 0, in the order of the input list.
     */
    suspend fun exportInstalments(bills: List<Bill>): List<ShareBill>? {
        // The index-0 bill stands for the plan itself and supplies the start time, total amount
        // and extra code.
        val root = bills.firstOrNull { it.instalment.periodIndex == 0 } ?: return null
        val plan = InstalmentRepository.planDao.getPlan(root.instalment.planId) ?: return null

        // Only real periods are exported; the root bill is carried only through the header's
        // instalmentStart and instalmentAmount.
        val periods = bills.filter { it.instalment.periodIndex > 0 }

        // Plan-wide values shared by every exported period.
        val header =
            ShareBill(
                instalmentRounded = (if (plan.rounded) 1 else 0).toString(),
                instalmentFeeFirst = (if (plan.feeFirst) 1 else 0).toString(),
                instalmentFee = plan.fee.toString(),
                instalmentRate = plan.rate.toString(),
                instalmentDates =
                    periods.sortedWith(compareBy<Bill> { it.instalment.periodIndex })
                        .map { DateFormats.format(3, it.time, null) },
                instalmentStart =
                    mapOf(DateFormats.format(3, root.time, null) to DateFormats.format(2, root.time, "HH:mm:ss")),
                instalmentAmount = root.amount,
                instalmentExtra = BillCodes.extraCode(root.extra).toString(),
            )
        // Each period is converted on its own, then gets the same plan values, so any one exported
        // period holds enough to rebuild the plan in importBills.
        return periods.map { period ->
            toShareBill(period).apply {
                instalmentRounded = header.instalmentRounded
                instalmentFeeFirst = header.instalmentFeeFirst
                instalmentFee = header.instalmentFee
                instalmentRate = header.instalmentRate
                instalmentDates = header.instalmentDates
                instalmentStart = header.instalmentStart
                instalmentAmount = header.instalmentAmount
                instalmentExtra = header.instalmentExtra
            }
        }
    }

    /**
     * True only when the share category text equals the type name that BillCodes gives for the
     * numeric bill type.
     */
    fun isType(type: Int, name: String?): Boolean {
        return name == BillCodes.typeName(type)
    }

    /**
     * Builds a Bill with the given type from the fields that all share records have; importBills
     * sets type-specific fields afterwards.
     */
    fun toBill(
        shareBill: ShareBill,
        fallbackTime: Long,
        ledgers: List<Account>,
        accounts: List<Account2>,
        type: Int,
    ): Bill {
        // An unparseable or missing date/time pair falls back to fallbackTime, which importBills
        // sets to one shared timestamp per call.
        val time = DateFormats.parse("${shareBill.date} ${shareBill.time}", "yyyy-MM-dd HH:mm:ss") ?: fallbackTime
        val currencyCode = shareBill.currencyCode
        // An empty currency code means the default currency. Any other code gets an ExchangeRate,
        // with a rate of "1.0" when none was exported, plus the rates map's hash code, or 0
        // without a map.
        val currency =
            if (currencyCode.length == 0) {
                CurrencyRepository.defaultCurrency
            } else {
                val rate = shareBill.exchangeRate ?: ""
                ExchangeRate(currencyCode, if (rate.length == 0) "1.0" else rate, shareBill.rates?.hashCode() ?: 0)
            }
        // Only the first extras entry is kept; toShareBill never writes more than one.
        val entry = shareBill.extras?.entries?.firstOrNull()
        val extra = if (entry != null) ExtraField(ExtraTypes.fromName(entry.key), entry.value) else null
        // For card bills the category id is blanked and the sub-category text is kept as written,
        // because importBills matches that text against card names.
        val categoryId = if (shareBill.cardBill == "1") "" else CategoryNames.idOf(shareBill.category)
        val subCategoryId = if (shareBill.cardBill == "1") shareBill.subCategory else CategoryNames.idOf(shareBill.subCategory)
        val note = shareBill.note ?: ""
        val ledgerId = ImportResolver.ledgerId(shareBill.ledgerName, ledgers)
        val accountId = ImportResolver.accountId(shareBill.accountName, accounts)
        // Only the exact string "0" counts; "1", any other text or a missing value leaves the bill
        // out of the budget, and excludeStats works the same way.
        val inBudget = shareBill.excludeBudget == "0"
        val inStats = shareBill.excludeStats == "0"
        val reimbursable = shareBill.reimbursable == "1"
        return Bill(
            type = type,
            time = time,
            currency = currency,
            amount = shareBill.amount,
            extra = extra,
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            note = note,
            ledgerId = ledgerId,
            accountId = accountId,
            inStats = inStats,
            inBudget = inBudget,
            reimbursable = reimbursable,
        )
    }

    /**
     * Runs on the IO dispatcher; a missing folder makes listFiles return null, which becomes an
     * empty list.
     */
    suspend fun listExports(): List<File> =
        withContext(Dispatchers.IO) {
            exportDir.listFiles()?.toList().orEmpty()
        }

    /**
     * Returns the imported bills without saving them. Order per data file is: transfer receiving
     * copies, then the bills, then a plan summary when there is one. Ledgers and accounts may be
     * created while resolving names.
     */
    suspend fun importShareFile(uri: Uri): List<Bill> {
        val tmpFile = File(App.context().cacheDir, "data_share.tmp")
        val zipFile = File(App.context().cacheDir, "data_share.zip")
        val shareDir = File(App.context().cacheDir, "data_share")
        val stream = App.context().contentResolver.openInputStream(uri)
        // If the resolver yields no stream, nothing is written and the later steps run against
        // whatever zipFile already holds.
        if (stream != null) {
            B2.d_2.C(zipFile, stream)
        }
        // The shared archive is encrypted with the MD5 digest of the share password.
        val key = B2.d_2.n(sharePassword.toByteArray(Charsets.UTF_8))
        FileCrypto.decrypt(key, zipFile, tmpFile)
        B2.d_2.A(tmpFile, shareDir)
        tmpFile.delete()
        zipFile.delete()

        val result = ArrayList<Bill>()
        val files = shareDir.listFiles(shareFileFilter)
        if (files != null) {
            for (file in files) {
                // File names are trimmed and lowercased, so any name containing "instalment" in
                // any letter case takes the plan path.
                val name = file.name.trim().lowercase(Locale.ROOT)
                if (name.contains("instalment")) {
                    // Plan files hold a list of plans under the key "Instalment", each plan being
                    // a list of periods; a file without that key is skipped.
                    val plans =
                        Formats.json().decodeFromString(
                            MapSerializer(String.serializer(), ListSerializer(ListSerializer(ShareBill.serializer()))),
                            file.readText(),
                        )["Instalment"] ?: continue
                    // Names are resolved per plan, so each plan sees the ledgers and accounts
                    // created for earlier plans. No cards are passed, so card bills in plans get
                    // the Long.MAX_VALUE card id.
                    plans.forEachIndexed { index, plan ->
                        val ledgers = ImportResolver.ensureLedgers(LedgerRepository.ledgers(), plan.map { it.ledgerName })
                        val accounts =
                            ImportResolver.ensureAccounts(
                                AccountRepository.observeAccounts(includeArchived = true).first(),
                                plan.map { it.accountName },
                            )
                        // Each imported plan gets its own id, counting down from Long.MAX_VALUE.
                        result.addAll(importBills(plan, 0, Long.MAX_VALUE - index, ledgers, accounts))
                    }
                } else {
                    // Other files map a section name to a flat list of bills; only "Expense" (type
                    // 0) and "Income" (type 1) become bills.
                    val data =
                        Formats.json().decodeFromString(
                            MapSerializer(String.serializer(), ListSerializer(ShareBill.serializer())),
                            file.readText(),
                        )
                    // Names are gathered from every section, including ones not imported, so their
                    // ledgers and accounts are resolved as well.
                    val allBills = data.values.flatten()
                    val ledgers = ImportResolver.ensureLedgers(LedgerRepository.ledgers(), allBills.map { it.ledgerName })
                    val accounts =
                        ImportResolver.ensureAccounts(
                            AccountRepository.observeAccounts(includeArchived = true).first(),
                            allBills.map { it.accountName },
                        )
                    // Cards are loaded once per file and used to match card bills by name.
                    val cards = CardRepository.observeCards(false).first()
                    val expenses = data["Expense"]
                    if (expenses != null) {
                        result.addAll(importBills(expenses, 0, ledgers = ledgers, accounts = accounts, cards = cards))
                    }
                    val incomes = data["Income"]
                    if (incomes != null) {
                        result.addAll(importBills(incomes, 1, ledgers = ledgers, accounts = accounts, cards = cards))
                    }
                }
            }
        }
        // Removes the unpacked files after all of them have been decoded.
        shareDir.deleteRecursively()

        // Every bill of one import shares the same tag.
        val importTag = "3_${System.currentTimeMillis()}"
        // Sub-bills get the tag too, so the parent and its refunds or returns can be found as one
        // import.
        for (bill in result) {
            bill.importTag = importTag
            bill.children?.forEach { child ->
                child.importTag = importTag
            }
        }
        return result
    }

    /**
     * Builds the fields shared by every exported bill; exportBills and exportInstalments then add
     * type-specific fields.
     */
    suspend fun toShareBill(bill: Bill): ShareBill {
        // Account 1 is the built-in default ledger.
        val ledgerName =
            if (bill.ledgerId == 1L) {
                "\u65e5\u5e38\u8d26\u672c"
            } else {
                LedgerRepository.ledgerName(bill.ledgerId)
            }
        val accountName = AccountRepository.accountName(bill.accountId)
        val date = DateFormats.format(3, bill.time, null)
        val time = DateFormats.format(2, bill.time, "HH:mm:ss")
        val category = bill.categoryId.categoryName()
        val subCategory = bill.subCategoryId.categoryName()
        // Empty notes, empty tag lists and empty extra values become null instead of empty values.
        val note = if (bill.note.length == 0) null else bill.note
        val excludeBudget = (if (!bill.inBudget) 1 else 0).toString()
        val excludeStats = (if (!bill.inStats) 1 else 0).toString()
        val reimbursable = (if (bill.reimbursable) 1 else 0).toString()
        // Tags are exported by label; importBills maps each label back through
        // TagRepository.findOrCreate.
        val tagNames = bill.tags?.ifEmpty { null }?.map { it.tag.label() }
        val extra = bill.extra
        val extras =
            if (extra != null) {
                if (extra.value == "") null else mapOf(extra.typeKey() to extra.value)
            } else {
                null
            }
        // The bill's rate table is flattened into a currency-to-rate map; on import it is put back
        // on bill.rates and its hash code goes into the ExchangeRate.
        val rates = CurrencyRepository.rateDao.getRates(bill.currency.rateTableId)
        return ShareBill(
            ledgerName = ledgerName,
            accountName = accountName,
            date = date,
            time = time,
            amount = bill.amount,
            currencyCode = bill.currency.code,
            exchangeRate = bill.currency.rate,
            category = category,
            subCategory = subCategory,
            note = note,
            excludeBudget = excludeBudget,
            excludeStats = excludeStats,
            reimbursable = reimbursable,
            tagNames = tagNames,
            extras = extras,
            rates = rates.associate { it.currency to it.rate },
        )
    }

    /**
     * type is 0 for expenses and 1 for income. A nonzero instalmentId marks the list as the
     * periods of one plan; in that case bills get SyncState and a summary bill is appended.
     */
    suspend fun importBills(
        shareBills: List<ShareBill>,
        type: Int,
        instalmentId: Long = 0L,
        ledgers: List<Account>,
        accounts: List<Account2>,
        cards: List<Contact> = emptyList(),
    ): List<Bill> {
        // An empty list returns at once, so no summary bill is made for an empty plan.
        if (shareBills.isEmpty()) {
            return emptyList()
        }
        // One timestamp serves as the fallback time for every bill and child in this call.
        val now = System.currentTimeMillis()
        val result = ArrayList<Bill>()
        val bills = ArrayList<Bill>()
        for (shareBill in shareBills) {
            // Transfers are only taken from the expense list.
            if (type == 1 &&
                (isType(2, shareBill.category) || isType(11, shareBill.category) ||
                    isType(16, shareBill.category) || isType(17, shareBill.category))
            ) {
                continue
            }
            // Tags and rates are set before the branch on type, so the transfer copy below is
            // taken from a bill that already has them.
            val bill = toBill(shareBill, now, ledgers, accounts, type)
            bill.tags = shareBill.tagNames?.mapNotNull { TagRepository.findOrCreate(it) }
            bill.rates = shareBill.rates
            if (type == 0 &&
                (isType(2, shareBill.category) || isType(11, shareBill.category) ||
                    isType(16, shareBill.category) || isType(17, shareBill.category))
            ) {
                // The when repeats the outer condition, so one of its branches always matches and
                // the else is never reached.
                val transferType =
                    when {
                        isType(2, shareBill.category) -> 2
                        isType(11, shareBill.category) -> 11
                        isType(16, shareBill.category) -> 16
                        isType(17, shareBill.category) -> 17
                        else -> null
                    }
                if (transferType != null) {
                    bill.type = transferType
                }
                // The sending side keeps the bill's own account as source. For example, a bill on
                // account A with target B gets fromAccountId A and toAccountId B, and its copy is
                // booked on B.
                bill.fromAccountId = bill.accountId
                bill.toAccountId = ImportResolver.accountId(shareBill.targetAccount, accounts)
                // A fresh random link per transfer, set before the copy is made.
                bill.transferLink = "trans_bill_link_" + UUID.randomUUID()
                bill.transferRemark = shareBill.transferRemark ?: ""
                val transferCode = shareBill.transferCode
                // A non-numeric code becomes 0; an absent or empty one leaves the bill's default.
                if (transferCode != null && transferCode.length != 0) {
                    bill.transferCode = shareBill.transferCode?.toLongOrNull() ?: 0L
                }
                // The copy is added to result at once, ahead of every entry in bills, and drops
                // the extra so the extra stays on the sending side only.
                val toAccountId = bill.toAccountId
                // The receiving side of a transfer is stored as a bill of its own.
                result.add(
                    bill.copy(
                        extra = null,
                        accountId = toAccountId,
                        fromAccountId = bill.accountId,
                        toAccountId = toAccountId,
                    ),
                )
            } else {
                // Branches are checked in order, so a category that names a type wins over the
                // card flag. Paired types depend on direction, for example 9 only on expense lists
                // and 10 only on income lists; other categories keep the list's type.
                when {
                    isType(5, shareBill.category) -> {
                        bill.type = 5
                        bill.counterparty = shareBill.counterparty ?: ""
                        bill.settled = shareBill.settled == "1"
                    }
                    isType(7, shareBill.category) -> {
                        bill.type = 7
                        bill.counterparty = shareBill.counterparty ?: ""
                        bill.settled = shareBill.settled == "1"
                    }
                    isType(9, shareBill.category) && type == 0 -> bill.type = 9
                    isType(10, shareBill.category) && type == 1 -> bill.type = 10
                    isType(14, shareBill.category) && type == 0 -> bill.type = 14
                    isType(15, shareBill.category) && type == 1 -> bill.type = 15
                    isType(12, shareBill.category) && type == 0 -> bill.type = 12
                    isType(13, shareBill.category) && type == 1 -> bill.type = 13
                    // A card repayment becomes 19 on an expense list and 20 on an income list; any
                    // other card bill becomes 18.
                    shareBill.cardBill == "1" -> {
                        bill.type = if (shareBill.cardRepayment == "1") (if (type == 0) 19 else 20) else 18
                        bill.instalment =
                            SyncState(
                                feeFirst = shareBill.instalmentFeeFirst == "1",
                                rounded = shareBill.instalmentRounded == "1",
                            )
                        // The first card whose name equals the sub-category text wins; with no
                        // match the card id is Long.MAX_VALUE.
                        val card = cards.firstOrNull { it.name == shareBill.subCategory }
                        bill.cardId = card?.id ?: Long.MAX_VALUE
                    }
                }
            }
            // Links are only read outside plan imports; only their linkTime is kept here.
            if (instalmentId == 0L) {
                val link = shareBill.link
                if (link != null) {
                    val linkTime = link.linkTime
                    if (linkTime != null) {
                        bill.linkTime = linkTime
                    }
                }
            }
            // Children take types 3, 4, 6 or 8 from their category, otherwise the parent's list
            // type, and go through toBill like any bill.
            val subBills = shareBill.subBills
            if (subBills != null && !subBills.isEmpty()) {
                bill.children =
                    shareBill.subBills?.map { child ->
                        val childType =
                            when {
                                isType(3, child.category) -> 3
                                isType(4, child.category) -> 4
                                isType(6, child.category) -> 6
                                isType(8, child.category) -> 8
                                else -> type
                            }
                        val childBill = toBill(child, now, ledgers, accounts, childType)
                        // The child amount is blanked and the total goes into grossAmount instead.
                        // For example, amount 10 and fee 0.5 give a grossAmount of 10.5 formatted
                        // by Formats.formatAmount; exportBills subtracts the fee again for
                        // refunds.
                        childBill.amount = ""
                        val amount = Formats.parseAmount(child.amount)
                        childBill.grossAmount = Formats.formatAmount(2, Formats.parseAmount(child.fee) + amount)
                        childBill.feeAmount = child.fee ?: ""
                        childBill
                    }
            }
            // The period number is the position of this bill's date in instalmentDates plus one.
            // For example, with three dates and a match on the second, the result is period 2 of
            // 3; a date not in the list gives -1 + 1 = 0.
            if (instalmentId > 0L) {
                val instalmentStart = shareBill.instalmentStart
                if (instalmentStart != null && !instalmentStart.isEmpty()) {
                    bill.instalment =
                        SyncState(
                            instalmentId,
                            shareBill.instalmentDates?.size ?: 0,
                            (shareBill.instalmentDates?.indexOf(shareBill.date) ?: 0) + 1,
                            shareBill.instalmentFeeFirst == "1",
                            shareBill.instalmentRounded == "1",
                        )
                }
            }
            bills.add(bill)
        }

        // An imported plan also gets a summary bill with period index 0.
        var summary: Bill? = null
        // The summary is made only when at least one bill survived the loop, and is based on the
        // first bill.
        if (instalmentId > 0L) {
            val first = shareBills.firstOrNull()
            val firstBill = bills.firstOrNull()
            if (firstBill != null) {
                val info =
                    SyncState(
                        instalmentId,
                        first?.instalmentDates?.size ?: 0,
                        0,
                        first?.instalmentFeeFirst == "1",
                        first?.instalmentRounded == "1",
                    )
                info.source = first
                // Amount and extra come from the plan-wide fields of the first record. Period
                // index 0 in info marks it as the plan bill, matching the root that
                // exportInstalments looks for.
                val planBill =
                    firstBill.copy(
                        amount = first?.instalmentAmount ?: "",
                        extra = ExtraField(value = first?.instalmentExtra ?: ""),
                        instalment = info,
                    )
                // The summary takes the plan start time when it parses; otherwise it keeps the
                // first bill's time.
                val entry = first?.instalmentStart?.entries?.firstOrNull()
                if (entry != null) {
                    val startTime = DateFormats.parse("${entry.key} ${entry.value}", "yyyy-MM-dd HH:mm:ss")
                    if (startTime != null) {
                        planBill.time = startTime
                    }
                }
                summary = planBill
            }
        }
        // The summary is added last, after all period bills.
        result.addAll(bills)
        if (summary != null) {
            result.add(summary)
        }
        return result
    }

    /**
     * Only bills whose type equals type are exported. rebateBillIds lists the expense ids whose
     * rebate link should be looked up.
     */
    suspend fun exportBills(
        bills: List<Bill>,
        type: Int,
        rebateBillIds: List<Long> = emptyList(),
    ): List<ShareBill> {
        return bills.filter { it.type == type }.map { bill ->
            val shareBill = toShareBill(bill)
            when (type) {
                // Expenses without a refund link are exported with just the common fields.
                0 ->
                    if (bill.refundLink.length > 0) {
                        val refunds = BillRepository.findByLink(bill.refundKey())
                        shareBill.subBills =
                            refunds.map { refund ->
                                toShareBill(refund).apply {
                                    // The refund amount is exported net of its fee, grossAmount
                                    // minus feeAmount, and the fee goes separately in fee;
                                    // importBills adds them back.
                                    amount =
                                        Formats.formatAmount(
                                            2,
                                            Formats.parseAmount(refund.grossAmount) - Formats.parseAmount(refund.feeAmount),
                                        )
                                    fee = refund.feeAmount
                                    val refundType = BillCodes.typeName(refund.type)
                                    category = refundType
                                    subCategory = refundType
                                }
                            }
                        // The rebate link is only looked up for expenses that already have a
                        // refund link and whose id is listed.
                        if (rebateBillIds.contains(bill.id)) {
                            val rebate = BillRepository.observeByRebateLink("rebate_bill_link_${bill.id}").first()
                            if (rebate != null) {
                                shareBill.link =
                                    BillLink(
                                        AccountRepository.accountName(rebate.accountId),
                                        shareBill.date,
                                        DateFormats.format(3, rebate.time, null),
                                        DateFormats.format(2, rebate.time, "yyyy_MM_dd_HH_mm_ss"),
                                        if (rebate.isConfirmed()) "1" else "0",
                                        rebate.subCategoryId,
                                        rebate.amount,
                                    )
                            }
                        }
                    }
                // Transfer types are marked by their type name in both category fields, which is
                // how importBills recognises them.
                2, 11, 16, 17 -> {
                    val typeName = BillCodes.typeName(bill.type)
                    shareBill.category = typeName
                    shareBill.subCategory = typeName
                    shareBill.transferRemark = bill.transferRemark
                    val transferCode = bill.transferCode
                    if (transferCode > 0L) {
                        shareBill.transferCode = transferCode.toString()
                    }
                    // The outgoing side names the receiving account. The incoming side names the
                    // source account and clears tags, extras and rates, so they are exported only
                    // once per transfer.
                    if (bill.isOutgoing()) {
                        shareBill.targetAccount = AccountRepository.accountName(bill.toAccountId)
                    } else if (bill.isIncoming()) {
                        shareBill.tagNames = null
                        shareBill.extras = null
                        shareBill.rates = null
                        shareBill.targetAccount = AccountRepository.accountName(bill.fromAccountId)
                    }
                }
                // Lend/borrow bills put the counterparty in both counterparty and targetAccount;
                // their returns are found through a link built from this bill's id.
                5, 7 -> {
                    val typeName = BillCodes.typeName(bill.type)
                    shareBill.category = typeName
                    shareBill.subCategory = typeName
                    shareBill.counterparty = bill.counterparty
                    shareBill.targetAccount = bill.counterparty
                    shareBill.settled = (if (bill.settled) 1 else 0).toString()
                    val returns = BillRepository.findByLink("lend_borrow_return_bill_link_${bill.id}")
                    // Return amounts are exported gross, with no fee subtracted, unlike refunds.
                    shareBill.subBills =
                        returns.map { item ->
                            toShareBill(item).apply {
                                amount = item.grossAmount
                                val itemType = BillCodes.typeName(item.type)
                                category = itemType
                                subCategory = itemType
                                counterparty = bill.counterparty
                                targetAccount = bill.counterparty
                            }
                        }
                }
                // These paired types need only their type name; importBills picks the member of
                // each pair by list direction.
                9, 10, 12, 13, 14, 15 -> {
                    val typeName = BillCodes.typeName(bill.type)
                    shareBill.category = typeName
                    shareBill.subCategory = typeName
                }
                // The sub-category carries the raw subCategoryId, which toBill keeps unchanged for
                // card bills and importBills matches against card names.
                18, 19, 20 -> {
                    shareBill.category = BillCodes.typeName(bill.type)
                    shareBill.subCategory = bill.subCategoryId
                    val info = bill.instalment
                    shareBill.instalmentRounded = if (info.rounded) "1" else "0"
                    shareBill.instalmentFeeFirst = if (info.feeFirst) "1" else "0"
                    shareBill.cardBill = "1"
                    // Any card type other than 18 is flagged as a repayment, matching the 19/20
                    // choice on import.
                    if (type != 18) {
                        shareBill.cardRepayment = "1"
                    }
                    // The link is built only when the stored link time resolves to an existing
                    // bill.
                    if (bill.linkTime.length > 0) {
                        val linked = BillRepository.findById(BillCodes.parseLinkTime(bill.linkTime))
                        if (linked != null) {
                            shareBill.link =
                                BillLink(
                                    shareBill.accountName,
                                    DateFormats.format(3, linked.time, null),
                                    shareBill.date,
                                    DateFormats.format(2, bill.time, "yyyy_MM_dd_HH_mm_ss"),
                                    if (bill.isConfirmed()) "1" else "0",
                                    shareBill.subCategory,
                                    shareBill.amount,
                                )
                        }
                    }
                }
            }
            shareBill
        }
    }
}
