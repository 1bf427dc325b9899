// Stand-in: the purchases fetch the merged callbacks report to: when it started, the last result
// it got and whether it has finished.
package purchases;

public class PurchaseFetcher {
    public long startTime = System.currentTimeMillis();
    public android.util.Pair<?, ?> lastResult;
    public boolean finished;

    public void onFetchFinished() {
        finished = true;
    }
}
