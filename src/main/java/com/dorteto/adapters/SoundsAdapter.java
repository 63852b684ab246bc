/*
 * List adapter where each row's icon toggles playback of one built-in sound, with a single shared
 * MediaPlayer so only one track plays at a time. Resource ids are collected with a placeholder at
 * index 0, so list position p plays rawSoundsId[p + 1]. lastPosition and lastImage remember the
 * playing row and its icon, so getView can draw the stop icon on it and changePlay can reset it.
 */
package com.dorteto.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorteto.R;
import com.dorteto.activity.MainActivity;
import com.dorteto.resourses.GetRes;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoundsAdapter extends BaseAdapter {
	private Context ctx;
	private LayoutInflater lInflater;
	private String[] itemName;
	private int[] rawSoundsId;
	private MediaPlayer mp;
	/**
	 * -1 means no track is playing.
	 */
	private int lastPosition = -1;
	private ImageView clickedIcon, lastImage;
	private boolean playComplete = false;

	public SoundsAdapter(Context context, String[] names) {
		ctx = context;
		LinkedHashMap<Integer, String> infoMap = GetRes.getFilesNamesFromRes(context);
		rawSoundsId = new int[infoMap.size() + 1];
		rawSoundsId[0] = MainActivity.ID_NOT_SELECT;
		int counter = 1;
		for (Map.Entry<Integer, String> entry : infoMap.entrySet()) {
			rawSoundsId[counter] = entry.getKey();
			counter++;
		}
		itemName = names;
		lInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// кол-во элементов
	@Override
	public int getCount() {
		return itemName.length;
	}

	// элемент по позиции
	@Override
	public Object getItem(int position) {
		return itemName[position];
	}

	// id по позиции
	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// используем созданные, но не используемые view
		View view = convertView;
		if (view == null) {
			view = lInflater.inflate(R.layout.item_sounds, parent, false);
		}
		String p = (String) getItem(position);
		((TextView) view.findViewById(R.id.soundName44)).setText(p);
		// Recycled views are repainted here, so only the row that is playing shows stop.
		if (lastPosition == position) {
			((ImageView) view.findViewById(R.id.playSound44)).setImageResource(R.drawable.stop);
		} else {
			((ImageView) view.findViewById(R.id.playSound44)).setImageResource(R.drawable.play);
		}
		view.findViewById(R.id.playSound44).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickedIcon = (ImageView) v;
				changePlay(position);
			}
		});
		return view;
	}

	private void changePlay(int position) {
		playComplete = false;
		int sound = rawSoundsId[position + 1];
		// Tapping the playing row stops it and clears lastPosition; tapping another row stops the
		// current track and falls through to start the new one. Example: row 0 playing, tap row 2:
		// both icons go back to play, playComplete is true and rawSoundsId[3] starts.
		if (mp != null && mp.isPlaying()) {
			mp.stop();
			clickedIcon.setImageResource(R.drawable.play);
			lastImage.setImageResource(R.drawable.play);
			if (position != lastPosition) // если нажали на другой трек...
				playComplete = true;
			else
				lastPosition = -1;
		} else
			playComplete = true;

		if (playComplete) {  // запускаем воспроизведение выбранного трека
			// A fresh player is created for each start; the one before it is released.
			if (mp != null)
				mp.release();
			mp = MediaPlayer.create(ctx, sound);
			mp.start();
			lastPosition = position;   // запоминаем номер трека
			lastImage = clickedIcon;   // запоминаем вью нужного трека
			clickedIcon.setImageResource(R.drawable.stop);
			// On natural end the row is marked idle again, so the next tap starts playback instead
			// of stopping.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					playComplete = true;
					lastPosition = -1;
					clickedIcon.setImageResource(R.drawable.play);
				}
			});
		}
	}
}
