/*
 * Lets the user pick a text size on a preview TextView and store it under "FONT" in the "fuqi"
 * preferences, which InfoActivity reads. numbers holds the size being edited, loaded from the
 * stored value, with 0 meaning nothing was saved.
 */
package fu.qi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ZitiActivity extends Activity {
	private ImageView button1, button2;
	private TextView textview2;
	private Button button3;
	private int numbers = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziti);

		MyApplication.getInstance().addActivity(this);

		numbers = getdata();
		textview2 = (TextView) findViewById(R.id.textView2);
		int font = getdata();
		// With no saved size the preview keeps the layout's own size.
		if (font != 0) {
			textview2.setTextSize(font);
		}
		button1 = (ImageView) findViewById(R.id.imageView1);
		button1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// From the unset state growing starts at 21; otherwise each release adds 1,
					// with no upper bound.
					if (numbers == 0) {
						numbers = 21;
					} else
						numbers++;
					textview2.setTextSize(numbers);
				}
				return true;
			}
		});

		button2 = (ImageView) findViewById(R.id.imageView2);
		button2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// From the unset state shrinking starts at 19; otherwise it lowers by 1 but
					// never below 11, so 12 becomes 11 and 11 stays 11.
					if (numbers == 0) {
						numbers = 19;
					} else if (numbers > 11) {
						numbers--;
					}
					// Shrinking stops at 11, so the size that button3 saves is the one shown.
					if (numbers > 10) {
						textview2.setTextSize(numbers);
					}
				}
				return true;
			}
		});

		button3 = (Button) findViewById(R.id.button3);
		button3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// An untouched unset value of 0 is not stored, so InfoActivity keeps its
					// default of 22.
					if (numbers > 0)
						save(numbers);
					Intent intent = new Intent();
					intent.setClass(ZitiActivity.this, InfoActivity.class);
					startActivity(intent);
				}
				return true;
			}
		});
	}

	public void save(int num) {
		SharedPreferences.Editor sharedata = getSharedPreferences("fuqi", MODE_PRIVATE)
				.edit();
		sharedata.putInt("FONT", num);
		sharedata.commit();
	}

	public int getdata() {
		return getSharedPreferences("fuqi", MODE_PRIVATE).getInt("FONT", 0);
	}
}
