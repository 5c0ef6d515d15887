/*
 * Shows a screen whose imageView1 button swaps to a pressed image on touch down and, on release,
 * restores it and opens ZitiActivity; the activity is registered through
 * MyApplication.getInstance().addActivity.
 */
package fu.qi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class JieshaoActivity extends Activity {

	private ImageView ziti;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jieshao);

		MyApplication.getInstance().addActivity(this);

		ziti = (ImageView) findViewById(R.id.imageView1);
		ziti.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ziti.setImageResource(R.drawable.button_aa);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ziti.setImageResource(R.drawable.button_a);
					Intent intent = new Intent();
					intent.setClass(JieshaoActivity.this, ZitiActivity.class);
					startActivity(intent);
				}
				// Returning true claims the whole gesture, so the later ACTION_UP also reaches
				// this listener.
				return true;
			}
		});

	}
}
