package defaultpackage;

public class Placeholder3
{
}
