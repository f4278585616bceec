package app.util

/** The app-list task's state, in AsyncTask's order: each task runs once. */
enum class TaskStatus {
    /**
     * ordinal follows the declared order, so reordering changes the ordinal values.
     */
    PENDING,
    RUNNING,
    FINISHED
}
