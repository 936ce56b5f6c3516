/*
 * Wraps a regex Matcher positioned on one match and exposes its text, range and lazily built group
 * list. next searches again from the end of this match with a fresh matcher over the same input.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult implements Cookie2 {
    public ListView groups;
    public final Matcher matcher;
    public final CharSequence input;
    public final NamedGroups namedGroups;

    public MatcherMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
        NamedGroups namedGroups = new NamedGroups();
        namedGroups.result = this;
        // The fence orders the write of the back reference before the namedGroups field is
        // published, so a reader of the field also sees its result.
        VarHandle.storeStoreFence();
        this.namedGroups = namedGroups;
    }

    public final List getGroups() {
        // Built on first request and cached; there is no lock, so concurrent first calls may each
        // build a list.
        if (this.groups == null) {
            ListView listView = new ListView(0);
            listView.source = this;
            VarHandle.storeStoreFence();
            this.groups = listView;
        }
        ListView listView2 = this.groups;
        listView2.getClass();
        return listView2;
    }

    public final MatchRange getRange() {
        return Preconditions.createRange(this.matcher.start(), this.matcher.end());
    }

    public final String getValue() {
        String group = this.matcher.group();
        group.getClass();
        return group;
    }

    @Override
    public final MatcherMatchResult next() {
        // After an empty match the search starts one character later, or find would return the
        // same empty match forever; an empty match at 3 searches from 4, while a match over 2..5
        // searches from 5.
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // A start beyond the input length cannot match, so null ends the sequence.
        if (end > this.input.length()) {
            return null;
        }
        // A new Matcher is used rather than this one, so this result's start, end and group stay
        // valid.
        Matcher matcher = this.matcher.pattern().matcher(this.input);
        matcher.getClass();
        if (matcher.find(end)) {
            return new MatcherMatchResult(matcher, this.input);
        }
        return null;
    }
}
