/*
 * Each run sets slot 0 of one of Wolf's four desk arrays, chosen at random, then repaints and
 * bumps Wolf.intcount.
 */
package game;

import java.util.Random;
import java.util.TimerTask;

class Task1 extends TimerTask {

	static Random rand;
	static int marker;
	Wolf canvas;
	
	static int randRange(int m) {
		int i = rand.nextInt();
		i = i % m;
		// Java's % keeps the dividend's sign, so -7 % 4 is -3, and adding 4 gives 1, which lies
		// within 0 to m-1.
		if (i < 0) i = i + m;
		return i;
	}
	
	Task1(Wolf canvas) {
		this.canvas=canvas;
		rand = new Random();
		marker = randRange(4);
		Wolf.intcount++;
	}
	
	public void run() {
		try {
			if (marker == 0) Wolf.desk1[0] = 1;
			if (marker == 1) Wolf.desk2[0] = 1;
			if (marker == 2) Wolf.desk3[0] = 1;
			if (marker == 3) Wolf.desk4[0] = 1;		
			canvas.repaint();
			marker = randRange(4);
			Wolf.intcount++;
		}catch(Exception e){}
	}
}
