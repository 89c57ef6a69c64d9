package com.x.goorukoreaexercisedemo1.service_skill.introduce

import androidx.compose.foundation.lazy.LazyListScope

// LazyColumn content: one item per Introduce entry.
internal class IntroduceItemsBuilder(
    val list: List<Introduce>
) : Function1<LazyListScope, Unit> {

    /**
     * An empty list adds nothing.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {

    for (introduce in list) {
      // Title, posters and logo share one item, so they scroll together; with no key given, items
      // are tracked by position.
      lazyColumn.item {
        Title(introduce)
        PosterType(listOf("poster 00", "poster 01"))
        Logo(
          "logo 00",
          listOf(
            "logo item 00",
            "logo item 01",
            "logo item 00",
            "logo item 01",
            "logo item 00",
            "logo item 01"
          ),
        )
      }
    }

    }
}
