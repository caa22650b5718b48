package model

/** Whether a preset is free for everyone or needs premium. */
enum class LockState { FREE, LOCKED }
