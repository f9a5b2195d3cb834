/*
 * Holds only the constant array of index labels: an up arrow first, then A to Z, then "#", so
 * there are 28 entries.
 */
package com.daldatec.notebook.ui.letter_index_view;

/**
 * Stands in for the letter index bar's word list. The contact lists only read words[0], the entry
 * that jumps to the top; their index bar is MIndexRecyclerView.
 */
public class IndexView {

    public static final String[] words = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
}
