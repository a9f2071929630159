package jp.maru.scorecenter;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the ranking service (ScoreCenter), which is not available here. It keeps the
 * posted scores per board in memory and shows a board in an AlertDialog over the activity given
 * to initialize.
 */
public class ScoreCenter {
    private static ScoreCenter instance;
    private HashMap<String, ArrayList<String>> boards = new HashMap<>();
    private Activity activity;

    public static ScoreCenter getInstance() {
        if (instance == null) {
            instance = new ScoreCenter();
        }
        return instance;
    }

    public void initialize(Activity activity) {
        this.activity = activity;
    }

    public void postScore(String board, String score) {
        if (!boards.containsKey(board)) {
            boards.put(board, new ArrayList<String>());
        }
        boards.get(board).add(score);
    }

    public void show(final String board) {
        final StringBuilder message = new StringBuilder();
        if (boards.containsKey(board)) {
            for (String score : boards.get(board)) {
                message.append(score).append('\n');
            }
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(board)
                        .setMessage(message.toString())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
