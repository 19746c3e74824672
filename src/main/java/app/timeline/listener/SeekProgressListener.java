/*
 * A single callback reporting a progress change as an index, a position and a float value.
 */
package app.timeline.listener;

public interface SeekProgressListener {
    void onProgressChanged2(int index, int position, float value);
}
