package com.dorteto.adapters;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorteto.R;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Адаптер получает список папок для просмотра на основе выбранной папки
// А также, получает список стартовых имен, которые надо отметить галочкой
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ItemViewHolder> {
	private final String mRootFolderName;
	private final ArrayList<String> mData = new ArrayList<>();
	private final FileAdapter.FileAdapterEvents mEventsListener;
	private final List<String> mStartNames;
	/**
	 * Directory currently listed. The names in mData are relative to it.
	 */
	private String mPathParent = null;

	public FileAdapter(String path, List<String> startNames, FileAdapter.FileAdapterEvents eventsListener) {
		// если startNames==null, то это означает, что мы просто осуществляем выбор ОДНОГО файла.
		// Иначе списком файлов!
		mStartNames = startNames;
		mEventsListener = eventsListener;
		// The root is recognised by directory name only. Any folder with the same name as the
		// external storage directory also gets no Back row.
		mRootFolderName = Environment.getExternalStorageDirectory().getName();
		fillNewFolder(path);
	}

	public List<String> getStartNames() {
		return mStartNames;
	}

	@NonNull
	@Override
	public FileAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Создаем новый вид
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.list_file, parent, false);
		return new FileAdapter.ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final FileAdapter.ItemViewHolder holder, final int position) {
		holder.parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at click time because the bound position can be stale after
				// the folder changes; before the new layout it is NO_POSITION, and the tap is dropped.
				int clicked = holder.getBindingAdapterPosition();
				if (clicked != RecyclerView.NO_POSITION)
					onClickItem(clicked);
			}
		});
		holder.textView.setText(mData.get(position));
		// The checkbox is hidden by default and shown only for audio files in multi-select mode,
		// since recycled holders keep their old state.
		holder.checkBox.setVisibility(View.INVISIBLE);
		// Пункт возврата в родительскую папку
		if (mData.get(position).equals("Back")) {
			holder.imageView.setImageResource(R.drawable.back);
		} else {
			String fileName = mData.get(position);
			final File file = new File(mPathParent, fileName);
			if (file.isFile()) {
				// The extension is the text after the last dot. A name without a dot yields the
				// whole name and gets the generic icon.
				final String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
				if (extension.equals("mp3") || extension.equals("amr") || extension.equals("wav")) {
					holder.imageView.setImageResource(R.drawable.file_music);
					// отмечаем те файлы, которые стоят на проигрывании
					if (mStartNames != null) {   // значит это множ.выбор
						holder.checkBox.setVisibility(View.VISIBLE);
						try {
							// Selection is kept as canonical paths, so the same file reached by
							// another path still matches.
							holder.checkBox.setChecked(mStartNames.contains(file.getCanonicalPath()));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} else if (extension.equals("txt")) {
					holder.imageView.setImageResource(R.drawable.file_text);
				} else {
					holder.imageView.setImageResource(R.drawable.file_other);
				}
			} else {
				holder.imageView.setImageResource(R.drawable.dir);
			}
			/* слушатель, который по клику добавляет путь выбранного файла в список
			или удаляет его оттуда*/
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the canonical path in the caller's own list, the same object
					// getStartNames returns, so the caller sees each change directly.
					if (mStartNames != null) {
						String name;
						try {
							name = file.getCanonicalPath();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}
						if (mStartNames.contains(name)) {
							mStartNames.remove(name);
						} else {
							mStartNames.add(name);
						}
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	private void onClickItem(int adapterPosition) {
		String fileName = mData.get(adapterPosition);
		// An entry literally named Back is handled as the return-to-parent row.
		if (fileName.equals("Back")) {
			File file = new File(mPathParent);
			String parentPath = file.getParent(); // Получить родительский каталог папки пути
			fillNewFolder(parentPath);
			notifyDataSetChanged();
		} else {
			File file = new File(mPathParent, fileName);

			if (file.isFile()) { // если это файл
				// In multi-select mode a file click does nothing. Selection happens only through
				// the checkbox.
				if (mStartNames == null) {
					// если стартовое имя не указано,то это просто выбор файла
					if (mEventsListener != null) {
						try {
							mEventsListener.onFileClick(file.getCanonicalPath());
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				fillNewFolder(file.getAbsolutePath());
				notifyDataSetChanged();
			}
		}
	}

	private void fillNewFolder(String path) {
		List<String> folderInfo = new ArrayList<>();
		File folder = new File(path);
		boolean isRoot = folder.getName().equals(mRootFolderName);
		if (!isRoot) {
			folderInfo.add("Back");
		}

		final File[] files = folder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if (file.isDirectory())
					return true;
				else {
					final String fileName = file.getPath();
					return (fileName.endsWith(".mp3")) || (fileName.endsWith(".wav")) || (fileName.endsWith(".amr"));
				}
			}
		});
		// listFiles returns null for an unreadable path or a non-directory. The list then holds
		// only Back (unless at root), and mPathParent falls back to path.
		if (files != null && files.length > 0) {
			for (File file : files) {
				String fileName = file.getName();
				if (!fileName.startsWith(".")) {  // игнорируем невидимые файлы
					folderInfo.add(fileName);
				}
			}
			mPathParent = files[0].getParent();
		} else {
			mPathParent = path;
		}
		// Сортируем список всех файлов и папок
		OrdersComparator comparator = new OrdersComparator();
		Collections.sort(folderInfo, comparator);
		// Replaces the contents in place. The caller must call notifyDataSetChanged, except in the
		// constructor.
		mData.clear();
		mData.addAll(folderInfo);
		// Called without a null check, including from the constructor, so a listener is required
		// here.
		mEventsListener.onFolderChanged(path, isRoot);
	}

	public interface FileAdapterEvents {
		void onFileClick(String path);

		void onFolderChanged(String nameFolder, boolean isRoot);
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		final ImageView imageView;
		final TextView textView;
		final CheckBox checkBox;
		final View parent;

		public ItemViewHolder(View view) {
			super(view);
			imageView = view.findViewById(R.id.imageFolder);
			textView = view.findViewById(R.id.textView);
			checkBox = view.findViewById(R.id.checkBox);
			parent = view.findViewById(R.id.relativeLayoutParent);
		}
	}


}
