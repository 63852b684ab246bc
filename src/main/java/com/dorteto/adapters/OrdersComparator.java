package com.dorteto.adapters;

import java.util.Comparator;

/**
 * Класс - сортировщик списков
 *
 */
public class OrdersComparator implements Comparator<String> {
	/**
	 * Ставит папки перед файлами
	 */
	@Override
	public int compare(String lhs, String rhs) {
		// Back always sorts first, on either side.
		if (type(lhs).equals("Back")) {
			return -1;
		}
		if (type(rhs).equals("Back")) {
			return 1;
		}
		// Two folders, or two files of the same rank, are equal, so the sort keeps their order.
		if (type(lhs).equals("folder") || type(lhs).equals(".DIR")) {
			return type(rhs).equals("folder") || type(rhs).equals(".DIR") ? 0 : -1;
		} else if (type(rhs).equals("folder") || type(rhs).equals(".DIR")) {
			return 1;
		} else {
			return compareByExtension(lhs, rhs);
		}
	}

	private int compareByExtension(String lhs, String rhs) {
		if (type(lhs).equals(".mp3") || type(lhs).equals(".amr")) {
			return type(rhs).equals(".mp3") || type(rhs).equals(".amr") ? 0 : -1;
		} else if (type(rhs).equals(".mp3") || type(rhs).equals(".amr")) {
			return 1;
		} else {
			return 0;
		}
	}
	/*	Определяет фактически тип файла (на основе имени файла)*/

	private String type(String data) {
		if (data.equals("Back"))
			return data;
		int i = data.lastIndexOf(".");
		// A dot after the first character marks a file by its extension. No dot, or only a leading
		// dot, counts as a folder. For example, "music" gives folder and "a.mp3" gives ".mp3".
		return i > 0 ? data.substring(i) : "folder";
	}
}
