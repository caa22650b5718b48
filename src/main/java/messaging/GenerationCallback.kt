package messaging

/** The owner IndexingRunnable kind 0 runs for. */
interface GenerationCallback
