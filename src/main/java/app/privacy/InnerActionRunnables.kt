package app.privacy

import app.di.Dependencies
import events.ActionEvent

/*
 * The follow-ups that ActivityLauncher posts once it has selected the tab of an inner action
 * (key_inner_action of a tile, widget or shortcut, handed on by IntentRouterActivity): the action
 * goes to that tab's pages as an ActionEvent on the app's event bus, where the bill tab's handler
 * (EventActionHandler: new bill, income, transfer, template, lend, borrow, installment, day) and
 * the assets tab's (DashboardBinder: transfer) act on it.
 */

/** Kind 0: the action with the bill id of a template (ActionEvent.id); kind 1: the day to show (ActionEvent.timestamp). */
class ExtraLongRunnable(private val action: String, private val value: Long, private val kind: Int) : Runnable {
    override fun run() {
        val event = ActionEvent(action)
        if (kind == 1) event.timestamp = value else event.id = value
        Dependencies.getEventViewModel().post(ActionEvent::class.java.name, event, 0L)
    }
}

/** The action alone: kind 0 for the assets tab (transfer), kind 1 for the bill tab (lend, borrow, installment). */
class ActionRunnable(private val action: String, private val kind: Int) : Runnable {
    override fun run() {
        Dependencies.getEventViewModel().post(ActionEvent::class.java.name, ActionEvent(action), 0L)
    }
}
