/*
 * Callback that receives an integer progress value from running work.
 */
package util.callback;

public interface ProgressListener {
	
	void onProgress(int progress);
}
