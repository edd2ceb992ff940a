/*
 * Saves the locals and the resume point of the host's loadChartData suspend function between
 * suspensions; each resume records the result, flags the state and calls loadChartData again with
 * this object.
 */
package app.budget.ui;

import app.ui3.StatsSummaryView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import t6.o_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Holds the suspended state of StatsSummaryView.loadChartData.
public final class StatsContinuation extends ContinuationImpl {
    public StatsSummaryView stats;
    public o_2 ref;
    public Collection items;
    public Iterator iterator;
    public Map.Entry entry;
    public StatsSummaryView view;
    public Iterable source;
    public Iterator sourceIterator;
    public Collection destination;
    /**
     * The value the last suspension resumed with, which loadChartData reads after re-entry.
     */
    public Object result;
    public int state;
    public final StatsSummaryView host;

    public StatsContinuation(StatsSummaryView host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so loadChartData reuses this object
        // and its saved fields rather than starting over.
        this.state |= Integer.MIN_VALUE;
        // Passes null as the second argument; the host and this continuation carry the state
        // instead.
        return StatsSummaryView.loadChartData(this.host, null, this);
    }
}
