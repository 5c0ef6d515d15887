/*
 * Acts as a start screen: after the layout loads, a background thread sleeps 1200 ms, then starts
 * InfoActivity and finishes this one so back does not return here.
 */
package fu.qi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	
	private MyThread myThread;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		myThread=new MyThread();
		new Thread(myThread).start();
		
	}
	
	public void jump(){
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, InfoActivity.class);
		startActivity(intent);
		finish();
	}
	
	class MyThread extends Thread{
		@Override
		public void run(){
			try {
				sleep(1200);
				jump();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
