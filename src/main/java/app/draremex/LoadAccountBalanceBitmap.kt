/*
 * Resolves the account bound to a widget id, loads its balance on the IO dispatcher and decodes
 * the image file named by its subtitle. Returns null when no account exists for the stored id.
 */
package app.draremex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.account2.AccountRepository
import app.account.Account2
import app.account.loadBalance
import app.background.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// 读取小部件绑定的账户，计算余额并加载账户图片。
internal suspend fun loadAccountBalanceBitmap(ledgerId: Int): Triple<Account2, String, Bitmap?>? {
    val bookId = runBlocking { readWidgetAccountId(ledgerId) }
    return AccountRepository.instance.getAccount(bookId)?.let {
        var doubleValue = withContext(Dispatchers.IO) {
            loadBalance(false, it)
        }
        // For type 3 the parent's limitMoneyNum is added, so a balance of -40 with a parent limit
        // of 100 gives 60 before formatting.
        if (it.type == 3) {
            it.parent?.let { parent ->
                doubleValue += AppUtils.parseDoubleOrZero(parent.limitMoneyNum)
            }
        }
        val formatDouble = AppUtils.formatDouble(2, doubleValue)
        Triple(it, formatDouble, it.subtitle?.let { uri ->
            AppUtils.uriToFile(uri)?.let { uriToFile ->
                BitmapFactory.decodeFile(uriToFile.getAbsolutePath())
            }
        })
    }
}
