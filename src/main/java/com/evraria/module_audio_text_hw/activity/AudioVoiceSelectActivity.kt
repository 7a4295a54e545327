package com.evraria.module_audio_text_hw.activity

import androidx.appcompat.app.AppCompatActivity

/** Named only by the synthesis screen's unused startIntent: declared, with no behaviour yet. */
class AudioVoiceSelectActivity : AppCompatActivity()
