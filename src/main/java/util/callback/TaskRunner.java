/*
 * Runs work with a progress callback and returns an untyped result.
 */
package util.callback;

public interface TaskRunner {
	
	Object execute(ProgressListener progressListener);

}
