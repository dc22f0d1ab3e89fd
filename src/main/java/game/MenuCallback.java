/*
 * Runnable with an empty run method, so running it has no effect.
 */
package game;

class MenuCallback implements Runnable{

	@Override
	public void run() {
	}
}
