package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TokenDefaults {
    public static final float DEFAULT_HEIGHT;

    static {
        // Reading the token holders makes sure their classes are initialized
        TypographyKeyTokens typography = TypographyTokenHolder.value;
        // DEFAULT_HEIGHT is fixed and does not depend on any token read here.
        DEFAULT_HEIGHT = 64.0f;
        int first = FirstIntToken.value;
        int second = SecondIntToken.value;
        int third = ThirdIntToken.value;
        int fourth = FourthIntToken.value;
    }
}
