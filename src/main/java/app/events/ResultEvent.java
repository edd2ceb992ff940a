package app.events;

/**
 * The outcome of a payment, posted on the app's event bus under this class's name: WeChat's pay
 * answer screen (WeChatPayEntryActivity) gives its error code (0 paid, -1 failed, -2 cancelled),
 * Alipay's payment (AlipayPaymentTask) its resultStatus. The other code stays null.
 */
public final class ResultEvent {
    public final Integer wxCode;
    public final Integer alipayStatus;

    /** mask bit 1: no WeChat code; bit 2: no Alipay status. */
    public ResultEvent(Integer wxCode, Integer alipayStatus, int mask) {
        this.wxCode = (mask & 1) != 0 ? null : wxCode;
        this.alipayStatus = (mask & 2) != 0 ? null : alipayStatus;
    }

    @Override
    public String toString() {
        return "ResultEvent(wxCode=" + wxCode + ", alipayStatus=" + alipayStatus + ")";
    }
}
