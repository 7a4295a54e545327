package com.pinery.audioedit.bean

/** Replacement for the audio-edit library's event bean, which no registry here serves. */
class SynthesisAudioMsg(val type: String, val path: String)
