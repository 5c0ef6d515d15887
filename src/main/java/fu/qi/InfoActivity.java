/*
 * Shows one entry at a time from the fuqi string array under a 1-based "n/total" heading, and lets
 * the user step forward and back with touch-driven image buttons, share the shown text, or open
 * JieshaoActivity. The shown index is saved under key "A" in the "fuqi" preferences after each
 * step and read back on start, so reading resumes where it stopped. The text size comes from key
 * "FONT" in the same file, which ZitiActivity writes. Forward and back steps share the field
 * numbers, whose meaning depends on the last direction, so the suo flags correct it when the
 * direction changes.
 */
package fu.qi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class InfoActivity extends Activity {
	private String[] info;
	/**
	 * numbers is the index used by the next step: one past the shown index after a forward step,
	 * the shown index itself after a back step or on resume.
	 */
	public int numbers, nms;
	private ImageView downpage, uppage, fenxiang, mores;
	/**
	 * suo1 and suo2 mark that the last step was forward or back, suo3 marks a resumed nonzero
	 * index not yet stepped from, and suon keeps the first/last toast from repeating while the
	 * user keeps pressing at an end.
	 */
	public int suo1 = 0;
	public int suo2 = 0;
	public int suo3 = 0;
	public int suon = 0;
	private int font;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

		MyApplication.getInstance().addActivity(this);

		info = getResources().getStringArray(R.array.fuqi);
		// Saved index, 0 when nothing has been saved yet.
		int nms = getdata();
		font = getSharedPreferences("fuqi", MODE_PRIVATE).getInt("FONT", 0);

		// An unset or nonpositive size falls back to 22.
		if (font <= 0) {
			font = 22;
		}
		start_word(info[nms], nms, info.length);
		mores = (ImageView) findViewById(R.id.mores);
		mores.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// This button acts on ACTION_UP; ACTION_DOWN only shows the pressed image.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mores.setImageResource(R.drawable.gdh);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					mores.setImageResource(R.drawable.gd);
					Intent intent = new Intent();
					intent.setClass(InfoActivity.this, JieshaoActivity.class);
					startActivity(intent);
				}
				return true;
			}
		});

		downpage = (ImageView) findViewById(R.id.downpage);
		numbers = 1;
		// From index 0 the next forward step must show item 1, so numbers starts at 1; a resumed
		// index keeps numbers on it and sets suo3 so the first step in either direction corrects
		// by one.
		if (nms != 0) {
			numbers = nms;
			suo3 = 1;
		}

		downpage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					downpage.setImageResource(R.drawable.right);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downpage.setImageResource(R.drawable.right_h);
					TextView text1 = (TextView) findViewById(R.id.textView1);

					// On the first forward step after a back step, numbers points at the shown
					// item and is raised by one; example: going back to item 3 leaves numbers at
					// 3, this makes it 4, and item 4 is shown.
					if (suo1 == 0) {
						if (suo3 == 1) {
							suo3 = 0;
							numbers++;
						} else if (suo2 == 1) {
							numbers++;
							suon = 0;
						}
						suo1 = 1;
						suo2 = 0;
					}
					int nm = info.length;
					// Past the end the last item is shown again, and the toast appears only once
					// until a back step clears suon.
					if (numbers > (nm - 1)) {
						if (suon == 0) {
							notices("这是最后一则笑话");
							suon = 1;
						}
						numbers = nm - 1;
					}

					int num = numbers + 1;
					text1.setText("夫妻笑话 ( " + num + "/" + info.length
							+ " )");

					TextView text2 = (TextView) findViewById(R.id.textView2);
					save(numbers);
					text2.setText(info[numbers]);
					text2.setTextSize(font);
					// Leaves numbers one past the shown index.
					numbers++;
				}
				return true;
			}
		});

		uppage = (ImageView) findViewById(R.id.uppage);
		uppage.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					uppage.setImageResource(R.drawable.left);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					uppage.setImageResource(R.drawable.left_h);
					TextView text1 = (TextView) findViewById(R.id.textView1);

					// On a direction change numbers is one past the shown item, so subtracting 2
					// reaches the previous one; example: item 4 shown, numbers 5, becomes 3. From
					// a fresh start numbers is 1, so it drops to -1 and the first-item toast
					// fires.
					if (suo2 == 0) {
						if (suo3 == 1) {
							suo3 = 0;
							numbers--;
							suon = 0;
						} else {
							numbers = numbers - 2;
							suon = 0;
						}
						suo2 = 1;
						suo1 = 0;
					} else
						numbers--;

					// Below 0 the display is left as it is and numbers is pinned at 0.
					if (numbers < 0) {
						if (suon == 0) {
							notices("这是第1则笑话");
							suon = 1;
						}
						numbers = 0;
					} else {
						int num = numbers + 1;
						text1.setText("夫妻笑话 ( " + num + "/"
								+ info.length + " )");
						save(numbers);
						TextView text2 = (TextView) findViewById(R.id.textView2);
						text2.setText(info[numbers]);
						text2.setTextSize(font);
					}
				}
				return true;
			}
		});
		fenxiang = (ImageView) findViewById(R.id.fenxiang);
		fenxiang.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					fenxiang.setImageResource(R.drawable.mall);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fenxiang.setImageResource(R.drawable.mall_h);
					TextView text2 = (TextView) findViewById(R.id.textView2);
					String word = (String) text2.getText();
					onShare(word);
				}
				return true;
			}
		});

	}

	public void start_word(String info, int num, int total) {
		TextView text1 = (TextView) findViewById(R.id.textView1);
		text1.setText("夫妻笑话 ( " + (num + 1) + "/" + total
				+ " )");

		TextView text2 = (TextView) findViewById(R.id.textView2);
		text2.setText(info);
		text2.setTextSize(font);
	}

	public void save(int num) {
		SharedPreferences.Editor sharedata = getSharedPreferences("fuqi", MODE_PRIVATE)
				.edit();
		sharedata.putInt("A", num);
		// commit writes synchronously; getdata reads this key back on the next onCreate.
		sharedata.commit();
	}

	public int getdata() {
		return getSharedPreferences("fuqi", MODE_PRIVATE).getInt("A", 0);
	}

	public void notices(String message) {
		Toast.makeText(InfoActivity.this, message, Toast.LENGTH_SHORT).show();
	}

	public void onShare(String word) {
		Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(Intent.EXTRA_TEXT, word);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The chooser is titled with this activity's title.
		startActivity(Intent.createChooser(intent, getTitle()));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so back does not close the activity; leaving goes only
		// through the dialog's yes button and MyApplication.getInstance().exit().
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			AlertDialog.Builder tishi = new AlertDialog.Builder(
					InfoActivity.this);
			tishi.setIcon(R.drawable.tishi);
			tishi.setTitle("退出");
			tishi.setPositiveButton("是",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							MyApplication.getInstance().exit();
						}
					});
			tishi.setNegativeButton("否",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			tishi.setMessage("您确定要退出夫妻笑话吗？");
			tishi.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
